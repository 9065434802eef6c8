/*
 * Injects a Context and SharedPreferences into an AddLegViewModel that already exists. Each
 * injectMembers call reads one value from each provider and forwards both to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.addleg;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddLegMembersInjector implements MembersInjector<AddLegViewModel> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddLegMembersInjector(javax.inject.Provider<Context> contextProvider,
                           javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static shortcut for the constructor, typed so callers see only the MembersInjector contract.
     */
    public static MembersInjector<AddLegViewModel> create(javax.inject.Provider<Context> contextProvider,
                                                        javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddLegMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * Each call queries both providers again, so injecting one instance twice repeats both
     * lookups; the context is injected before the preferences.
     */
    @Override public void injectMembers(AddLegViewModel instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
