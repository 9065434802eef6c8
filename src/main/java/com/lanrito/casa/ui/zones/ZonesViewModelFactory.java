package com.lanrito.casa.ui.zones;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.e_2;

import e.a.c_2;

@e_2
public final class ZonesViewModelFactory implements Factory<ZonesViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> prefsProvider;

    public ZonesViewModelFactory(c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ZonesViewModelFactory create(c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        return new ZonesViewModelFactory(contextProvider, prefsProvider);
    }

    /**
     * Takes no constructor arguments; the view model gets context and preferences only through the
     * injection done in get().
     */
    public static ZonesViewModel newInstance() {
        return new ZonesViewModel();
    }

    @Override
    public ZonesViewModel get() {
        // Each call creates a new instance and injects context and preferences into it before
        // returning.
        ZonesViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
