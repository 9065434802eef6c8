package com.lanrito.casa.di.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import d.g_2;

import dagger.internal.e_2;

import e.a.c_2;

/**
 * Injects the context and preferences into an existing SettingsViewModel. It mirrors
 * SettingsFactory.get(), so update both together.
 */
@e_2
public final class SettingsMembersInjector implements g_2<SettingsViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> preferencesProvider;

    public SettingsMembersInjector(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SettingsViewModel instance) {
        // Same order as the factory: context first, then preferences.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    public static g_2<SettingsViewModel> create(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        return new SettingsMembersInjector(contextProvider, preferencesProvider);
    }
}
