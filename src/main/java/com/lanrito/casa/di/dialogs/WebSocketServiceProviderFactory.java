/*
 * Supplies a WebSocketService by calling the static AppModule.provideWebSocketService, rejecting
 * null; with no inputs, one factory instance is shared via a holder class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.services.WebSocketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class WebSocketServiceProviderFactory implements Factory<WebSocketService> {
    @Override
    public WebSocketService get() {
        return provideWebSocketService();
    }

    public static WebSocketServiceProviderFactory create() {
        return WebSocketServiceProviderFactoryHolder.INSTANCE;
    }

    /**
     * Throws NullPointerException if AppModule returns null.
     */
    public static WebSocketService provideWebSocketService() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideWebSocketService());
    }

    /**
     * Its INSTANCE is created when the class is first initialized, which happens on the first
     * create call.
     */
    private static final class WebSocketServiceProviderFactoryHolder {
        private static final WebSocketServiceProviderFactory INSTANCE = new WebSocketServiceProviderFactory();

        private WebSocketServiceProviderFactoryHolder() {
        }
    }
}
