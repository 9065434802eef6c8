package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.p;

import okhttp3.z;

@e_2
public final class ProvideHttpClientBuilderFactory implements Factory<z.a_2> {
    private final AppModule2 module;

    public ProvideHttpClientBuilderFactory(AppModule2 module) {
        this.module = module;
    }

    public static ProvideHttpClientBuilderFactory create(AppModule2 module) {
        return new ProvideHttpClientBuilderFactory(module);
    }

    /**
     * Static, so the component can call it directly without an instance of this factory.
     */
    public static z.a_2 provideHttpClientBuilder(AppModule2 module) {
        return p.f(module.provideHttpClientBuilder());
    }

    /**
     * Calls the module on each get().
     */
    @Override
    public z.a_2 get() {
        return provideHttpClientBuilder(module);
    }
}
