package com.lanrito.casa.di.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.e_2;

import e.a.c_2;

/**
 * Creates InspectionViewModel instances and sets the context and shared preferences that view
 * models get through BaseViewModelMembersInjector.
 */
@e_2
public final class PreferencesStorageFactory implements Factory<InspectionViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> preferencesProvider;

    public PreferencesStorageFactory(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public InspectionViewModel get() {
        // Construct first, then inject. Both fields are set after the no-arg constructor returns,
        // so the constructor cannot rely on them.
        InspectionViewModel instance = newInstance();
        // Both values are fetched on each get(), not when the factory is built.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static PreferencesStorageFactory create(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        return new PreferencesStorageFactory(contextProvider, preferencesProvider);
    }

    public static InspectionViewModel newInstance() {
        return new InspectionViewModel();
    }
}
