package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.p;

import kotlinx.serialization.json.f_2;

@e_2
public final class ProvideJsonFactory implements Factory<f_2> {
    private final AppModule2 module;

    public ProvideJsonFactory(AppModule2 module) {
        this.module = module;
    }

    public static ProvideJsonFactory create(AppModule2 module) {
        return new ProvideJsonFactory(module);
    }

    /**
     * Static, so the component can call it without a factory instance.
     */
    public static f_2 provideJson(AppModule2 module) {
        return p.f(module.provideJson());
    }

    /**
     * Every get() calls the module again; nothing is cached here.
     */
    @Override
    public f_2 get() {
        return provideJson(module);
    }
}
