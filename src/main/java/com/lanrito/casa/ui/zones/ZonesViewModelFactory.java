/*
 * Builds ZonesViewModel with its no-argument constructor, then sets the context and shared
 * preferences through BaseViewModelMembersInjector. The members are written only after
 * construction, so ZonesViewModel code that runs inside its constructor cannot rely on them.
 * newInstance returns the object with neither member set, and create wraps the two providers in a
 * new factory.
 */
package com.lanrito.casa.ui.zones;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ZonesViewModelFactory implements Factory<ZonesViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public ZonesViewModelFactory(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ZonesViewModelFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        return new ZonesViewModelFactory(contextProvider, prefsProvider);
    }

    public static ZonesViewModel newInstance() {
        return new ZonesViewModel();
    }

    /**
     * A new view model is made on every call, and both providers are read again each time.
     */
    @Override
    public ZonesViewModel get() {
        ZonesViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
