/*
 * Supplies a Json instance from AppModule2.provideJson() on each get(), rejecting a null result
 * with NullPointerException.
 */
package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class ProvideJsonFactory implements Factory<Json> {
    private final AppModule2 module;

    public ProvideJsonFactory(AppModule2 module) {
        this.module = module;
    }

    public static ProvideJsonFactory create(AppModule2 module) {
        return new ProvideJsonFactory(module);
    }

    /**
     * This static form serves callers that already hold the module instance.
     */
    public static Json provideJson(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideJson());
    }

    @Override
    public Json get() {
        return provideJson(module);
    }
}
