/*
 * Works alongside SettingsMembersInjector: both read the same two providers and call the same
 * BaseViewModelMembersInjector helpers, but get() also constructs the object. The providers are
 * queried on every get(), so how often a context or preferences object is shared depends on the
 * providers passed to create() or the constructor.
 */
package com.lanrito.casa.di.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Creates InspectionViewModel instances and then sets the context and shared preferences through
 * BaseViewModelMembersInjector.
 */
@DaggerGenerated
public final class SettingsFactory implements Factory<InspectionViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public SettingsFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public InspectionViewModel get() {
        // newInstance() does no injection, so the object is incomplete until the two calls below
        // run.
        InspectionViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static SettingsFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new SettingsFactory(contextProvider, preferencesProvider);
    }

    public static InspectionViewModel newInstance() {
        return new InspectionViewModel();
    }
}
