/*
 * Adapts AppModule2.provideHttpClientBuilder() to Dagger's Factory interface. Every get() calls
 * the module method again through the static helper, so this class itself keeps no value between
 * calls.
 */
package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final AppModule2 module;

    public ProvideHttpClientBuilderFactory(AppModule2 module) {
        this.module = module;
    }

    public static ProvideHttpClientBuilderFactory create(AppModule2 module) {
        return new ProvideHttpClientBuilderFactory(module);
    }

    public static OkHttpClient.Builder provideHttpClientBuilder(AppModule2 module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideHttpClientBuilder());
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideHttpClientBuilder(module);
    }
}
