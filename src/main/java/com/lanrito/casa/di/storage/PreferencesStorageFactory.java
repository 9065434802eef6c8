/*
 * Produces InspectionViewModel objects for the graph: get() builds one with newInstance() and then
 * hands it to BaseViewModelMembersInjector along with a Context and SharedPreferences taken from
 * the providers at that moment. The static create() and newInstance() let callers build the
 * factory or a bare instance without going through get().
 */
package com.lanrito.casa.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesStorageFactory implements Factory<InspectionViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStorageFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public InspectionViewModel get() {
        // Each call yields a new object, because this factory caches nothing.
        InspectionViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static PreferencesStorageFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStorageFactory(contextProvider, preferencesProvider);
    }

    public static InspectionViewModel newInstance() {
        return new InspectionViewModel();
    }
}
