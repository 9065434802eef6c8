/*
 * Supplies a possibly null String by reading SharedPreferences from its provider and passing them
 * to the module's provideBaseUrl on every get call.
 */
package com.lanrito.casa.di.dialogs;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class BaseUrlFactory implements Factory<String> {
    private final AppModule2 module;
    private final Provider<SharedPreferences> preferencesProvider;

    public BaseUrlFactory(AppModule2 module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Unlike the other factories in this package, the result is not null-checked, so callers must
     * accept null.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public String get() {
        return provideBaseUrl(module, preferencesProvider.get());
    }

    /**
     * Only stores the arguments; no preference is read until get.
     */
    public static BaseUrlFactory create(AppModule2 module, Provider<SharedPreferences> preferencesProvider) {
        return new BaseUrlFactory(module, preferencesProvider);
    }

    @org.jetbrains.annotations.Nullable
    public static String provideBaseUrl(AppModule2 instance, SharedPreferences preferences) {
        return instance.provideBaseUrl(preferences);
    }
}
