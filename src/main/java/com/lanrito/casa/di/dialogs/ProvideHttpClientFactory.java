package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.p;

import okhttp3.v;

@e_2
public final class ProvideHttpClientFactory implements Factory<v> {
    private final AppModule2 module;

    public ProvideHttpClientFactory(AppModule2 module) {
        this.module = module;
    }

    public static ProvideHttpClientFactory create(AppModule2 module) {
        return new ProvideHttpClientFactory(module);
    }

    /**
     * Static so the component can call the module without building this factory.
     */
    public static v provideHttpClient(AppModule2 module) {
        return p.f(module.provideHttpClient());
    }

    /**
     * New call to the module per get(); no caching.
     */
    @Override
    public v get() {
        return provideHttpClient(module);
    }
}
