package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.p;

import javax.inject.Provider;

import kotlinx.serialization.json.a_2;
import kotlinx.serialization.json.f_2;

@e_2
public final class ProvideJsonSerializerFactory implements Factory<a_2> {
    private final AppModule2 module;

    /**
     * Resolved on each get(), not at construction, so the Json provider need not be ready when
     * this factory is built.
     */
    private final Provider<f_2> jsonProvider;

    public ProvideJsonSerializerFactory(AppModule2 module, Provider<f_2> jsonProvider) {
        this.module = module;
        this.jsonProvider = jsonProvider;
    }

    public static ProvideJsonSerializerFactory create(AppModule2 module, Provider<f_2> jsonProvider) {
        return new ProvideJsonSerializerFactory(module, jsonProvider);
    }

    /**
     * Static path for callers already holding the f_2 value.
     */
    public static a_2 provideJsonSerializer(AppModule2 module, f_2 jsonProvider) {
        return p.f(module.provideJsonSerializer(jsonProvider));
    }

    @Override
    public a_2 get() {
        return provideJsonSerializer(module, jsonProvider.get());
    }
}
