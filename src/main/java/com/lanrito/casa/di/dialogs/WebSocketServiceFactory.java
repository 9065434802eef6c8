/*
 * Supplies a WebSocketService from the static AppModule.provideWebSocketService and, having no
 * dependencies, shares one factory instance through a lazily loaded holder class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.services.WebSocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class WebSocketServiceFactory implements Factory<WebSocketService> {
    @Override
    public WebSocketService get() {
        return provideWebSocketService();
    }

    /**
     * Returns the same factory object on every call; the holder class is initialized by the JVM on
     * first access.
     */
    public static WebSocketServiceFactory create() {
        return WebSocketServiceFactoryHolder.INSTANCE;
    }

    public static WebSocketService provideWebSocketService() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideWebSocketService());
    }

    private static final class WebSocketServiceFactoryHolder {
        private static final WebSocketServiceFactory INSTANCE = new WebSocketServiceFactory();

        private WebSocketServiceFactoryHolder() {
        }
    }
}
