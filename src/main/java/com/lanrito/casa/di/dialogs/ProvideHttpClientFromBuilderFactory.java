/*
 * Produces an OkHttpClient from a builder. On each get() it first obtains a builder from
 * builderProvider and then hands it to AppModule2.provideHttpClientFromBuilder(). Whether repeated
 * calls share one builder depends on how builderProvider is scoped.
 */
package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ProvideHttpClientFromBuilderFactory implements Factory<OkHttpClient> {
    private final AppModule2 module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public ProvideHttpClientFromBuilderFactory(AppModule2 module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static ProvideHttpClientFromBuilderFactory create(AppModule2 module, Provider<OkHttpClient.Builder> builderProvider) {
        return new ProvideHttpClientFromBuilderFactory(module, builderProvider);
    }

    /**
     * Static path for callers already holding the OkHttpClient.Builder value.
     */
    public static OkHttpClient provideHttpClientFromBuilder(AppModule2 module, OkHttpClient.Builder builderProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClientFromBuilder(builderProvider));
    }

    @Override
    public OkHttpClient get() {
        // For example, two get() calls invoke builderProvider.get() twice and the module method
        // twice. A null client from the module throws NullPointerException here.
        return provideHttpClientFromBuilder(module, builderProvider.get());
    }
}
