package com.lanrito.casa.ui.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.e_2;

import e.a.c_2;

/**
 * Builds Dashboard instances and then injects the context and shared preferences through
 * BaseViewModelMembersInjector.
 */
@e_2
public final class DashboardFactory implements Factory<Dashboard> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> preferencesProvider;

    public DashboardFactory(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Dashboard get() {
        // The instance is constructed before injection, so Dashboard's constructor sees neither
        // injected field.
        Dashboard instance = newInstance();
        // Both values are fetched per get() call; the factory stores only the suppliers.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static DashboardFactory create(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        return new DashboardFactory(contextProvider, preferencesProvider);
    }

    public static Dashboard newInstance() {
        return new Dashboard();
    }
}
