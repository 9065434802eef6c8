/*
 * Supplies an HttpLoggingInterceptor to the object graph by passing each get() to the module's
 * provideHttpLoggingInterceptor method. Nothing is cached, so each call returns whatever the
 * module method returns.
 */
package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final AppModule2 module;

    public LoggingInterceptorFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor(this.module);
    }

    public static LoggingInterceptorFactory create(AppModule2 module) {
        return new LoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule2 module) {
        // If the module method returns null, this call turns it into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideHttpLoggingInterceptor());
    }
}
