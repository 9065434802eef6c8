/*
 * Applies context and preferences injection to an AislesViewModel created elsewhere, making the
 * same two BaseViewModelMembersInjector calls as AislesViewModelFactory.get() without constructing
 * anything.
 */
package com.lanrito.casa.ui.aisles;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AislesViewModelMembersInjector implements MembersInjector<AislesViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public AislesViewModelMembersInjector(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(AislesViewModel instance) {
        // Both values are read from the providers at injection time, not when this injector is
        // built, and calling injectMembers again repeats both setter calls with fresh values.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    /**
     * Returns the interface type, so callers do not depend on this class.
     */
    public static MembersInjector<AislesViewModel> create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new AislesViewModelMembersInjector(contextProvider, preferencesProvider);
    }
}
