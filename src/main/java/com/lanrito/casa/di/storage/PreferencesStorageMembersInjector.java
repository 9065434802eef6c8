/*
 * Performs member injection on an InspectionViewModel that already exists, using the same two
 * providers and helper calls as PreferencesStorageFactory.get() but without constructing anything.
 * Both provider values are fetched on each injectMembers call, not when the injector is
 * constructed.
 */
package com.lanrito.casa.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesStorageMembersInjector implements MembersInjector<InspectionViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStorageMembersInjector(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(InspectionViewModel instance) {
        // If the context provider throws, the preferences provider is never consulted.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    /**
     * Typed as MembersInjector so callers need not know this concrete class.
     */
    public static MembersInjector<InspectionViewModel> create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStorageMembersInjector(contextProvider, preferencesProvider);
    }
}
