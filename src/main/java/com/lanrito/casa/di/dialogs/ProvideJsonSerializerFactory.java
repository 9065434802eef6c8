/*
 * Derives one Json from another. get() pulls a Json from jsonProvider and passes it to
 * AppModule2.provideJsonSerializer(), which returns the Json handed to consumers. Input and output
 * share the type, so which binding each side refers to is decided by the module's declarations.
 */
package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class ProvideJsonSerializerFactory implements Factory<Json> {
    private final AppModule2 module;

    private final Provider<Json> jsonProvider;

    public ProvideJsonSerializerFactory(AppModule2 module, Provider<Json> jsonProvider) {
        this.module = module;
        this.jsonProvider = jsonProvider;
    }

    public static ProvideJsonSerializerFactory create(AppModule2 module, Provider<Json> jsonProvider) {
        return new ProvideJsonSerializerFactory(module, jsonProvider);
    }

    /**
     * Static path for callers already holding the Json value.
     */
    public static Json provideJsonSerializer(AppModule2 module, Json jsonProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideJsonSerializer(jsonProvider));
    }

    @Override
    public Json get() {
        // jsonProvider is read on every call, so each get() triggers the upstream provider once
        // before the module call.
        return provideJsonSerializer(module, jsonProvider.get());
    }
}
