package com.lanrito.casa.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import d.g_2;

import dagger.internal.e_2;

import e.a.c_2;

/**
 * Applies the same two injections as PreferencesStorageFactory.get() to an InspectionViewModel
 * built elsewhere. Keep both in step when the injected fields change.
 */
@e_2
public final class PreferencesStorageMembersInjector implements g_2<InspectionViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> preferencesProvider;

    public PreferencesStorageMembersInjector(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(InspectionViewModel instance) {
        // The context goes in before the preferences, the same order the factory uses.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    public static g_2<InspectionViewModel> create(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        return new PreferencesStorageMembersInjector(contextProvider, preferencesProvider);
    }
}
