package com.lanrito.casa.ui.aisles;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import d.g_2;

import dagger.internal.e_2;

import e.a.c_2;

/**
 * Fills in the context and preferences on an AislesViewModel created elsewhere. These are the same
 * steps as AislesViewModelFactory.get().
 */
@e_2
public final class AislesViewModelMembersInjector implements g_2<AislesViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> preferencesProvider;

    public AislesViewModelMembersInjector(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(AislesViewModel instance) {
        // Keep this order in line with the factory: context, then preferences.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    public static g_2<AislesViewModel> create(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        return new AislesViewModelMembersInjector(contextProvider, preferencesProvider);
    }
}
