package com.lanrito.casa.ui.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import d.g_2;

import dagger.internal.e_2;

import e.a.c_2;

/**
 * Injects the context and preferences into an existing Dashboard. It repeats
 * DashboardFactory.get(), so change the two together.
 */
@e_2
public final class DashboardMembersInjector implements g_2<Dashboard> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> preferencesProvider;

    public DashboardMembersInjector(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(Dashboard instance) {
        // Context is set first and preferences second, as in the factory.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    public static g_2<Dashboard> create(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        return new DashboardMembersInjector(contextProvider, preferencesProvider);
    }
}
