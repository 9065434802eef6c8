package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.p;

import javax.inject.Provider;

import okhttp3.z;

@e_2
public final class ProvideHttpClientFromBuilderFactory implements Factory<z> {
    private final AppModule2 module;

    /**
     * Queried on each get(), so the builder is whatever that provider yields at that moment, not
     * one captured at construction.
     */
    private final Provider<z.a_2> builderProvider;

    public ProvideHttpClientFromBuilderFactory(AppModule2 module, Provider<z.a_2> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static ProvideHttpClientFromBuilderFactory create(AppModule2 module, Provider<z.a_2> builderProvider) {
        return new ProvideHttpClientFromBuilderFactory(module, builderProvider);
    }

    /**
     * Static path for callers already holding the z.a_2 value.
     */
    public static z provideHttpClientFromBuilder(AppModule2 module, z.a_2 builderProvider) {
        return p.f(module.provideHttpClientFromBuilder(builderProvider));
    }

    @Override
    public z get() {
        return provideHttpClientFromBuilder(module, builderProvider.get());
    }
}
