/*
 * Supplies SharedPreferences from the static AppModule.providePreferences(context). No module
 * instance is stored; the only dependency is the Context provider, which is read on each get().
 */
package com.lanrito.casa.di.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new ProvideSharedPreferencesFactory(contextProvider);
    }

    /**
     * A null return from providePreferences is rejected here with a NullPointerException, so
     * consumers never receive null.
     */
    public static SharedPreferences provideSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.providePreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(contextProvider.get());
    }
}
