/*
 * Creates AislesViewModel objects for the graph: get() calls the no-argument newInstance() and
 * then sets the context and preferences on the result through BaseViewModelMembersInjector. The
 * two providers are kept and queried on every get(), so each new view model receives whatever they
 * return at that time.
 */
package com.lanrito.casa.ui.aisles;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AislesViewModelFactory implements Factory<AislesViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public AislesViewModelFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AislesViewModel get() {
        // The constructor takes no dependencies; everything comes from the two setter calls that
        // follow.
        AislesViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static AislesViewModelFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new AislesViewModelFactory(contextProvider, preferencesProvider);
    }

    public static AislesViewModel newInstance() {
        return new AislesViewModel();
    }
}
