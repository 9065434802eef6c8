/*
 * Supplies Dashboard objects: get() builds one with newInstance() and then passes it to the
 * BaseViewModelMembersInjector helpers, with a Context and SharedPreferences freshly taken from
 * the providers. The static create() wraps the two providers in a factory, and newInstance()
 * returns an object without running either helper.
 */
package com.lanrito.casa.ui.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardFactory implements Factory<Dashboard> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public DashboardFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Dashboard get() {
        Dashboard instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        // Preferences are set last, and if either provider throws, no instance is returned.
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static DashboardFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new DashboardFactory(contextProvider, preferencesProvider);
    }

    public static Dashboard newInstance() {
        return new Dashboard();
    }
}
