package com.lanrito.casa.ui.aisles;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.e_2;

import e.a.c_2;

/**
 * Builds AislesViewModel instances and fills in the context and shared preferences declared for
 * view models.
 */
@e_2
public final class AislesViewModelFactory implements Factory<AislesViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> preferencesProvider;

    public AislesViewModelFactory(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AislesViewModel get() {
        // The no-arg constructor runs before injection, so AislesViewModel cannot use the context
        // or preferences during construction.
        AislesViewModel instance = newInstance();
        // The suppliers are queried per get() call, not cached by this factory.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static AislesViewModelFactory create(c_2<Context> contextProvider, c_2<SharedPreferences> preferencesProvider) {
        return new AislesViewModelFactory(contextProvider, preferencesProvider);
    }

    public static AislesViewModel newInstance() {
        return new AislesViewModel();
    }
}
