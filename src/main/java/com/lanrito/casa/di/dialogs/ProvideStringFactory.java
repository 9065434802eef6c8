/*
 * Supplies a String binding: each get() delegates through the static provideString to
 * AppModule2.provideString, which takes no inputs.
 */
package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The server's base URL, as the module reads it from the app's preferences.
 */
@DaggerGenerated
public final class ProvideStringFactory implements Factory<String> {
    private final AppModule2 module;

    public ProvideStringFactory(AppModule2 module) {
        this.module = module;
    }

    public static ProvideStringFactory create(AppModule2 module) {
        return new ProvideStringFactory(module);
    }

    public static String provideString(AppModule2 module) {
        // A null from the module becomes a NullPointerException here rather than an injected null.
        return Preconditions.checkNotNullFromProvides(module.provideString());
    }

    @Override
    public String get() {
        return provideString(module);
    }
}
