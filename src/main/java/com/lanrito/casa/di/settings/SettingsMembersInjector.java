/*
 * Injects an InspectionViewModel that already exists, which suits objects Dagger did not construct
 * itself. Each injectMembers call asks both providers for their current values and passes them to
 * BaseViewModelMembersInjector, so calling it twice runs both setters again with fresh provider
 * results.
 */
package com.lanrito.casa.di.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Injects the context and preferences into an existing InspectionViewModel. It mirrors
 * SettingsFactory.get(), so update both together.
 */
@DaggerGenerated
public final class SettingsMembersInjector implements MembersInjector<InspectionViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public SettingsMembersInjector(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(InspectionViewModel instance) {
        // If the context provider throws, injection stops here and the preferences are never set.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    /**
     * The return type is the interface, so callers depend only on MembersInjector.
     */
    public static MembersInjector<InspectionViewModel> create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new SettingsMembersInjector(contextProvider, preferencesProvider);
    }
}
