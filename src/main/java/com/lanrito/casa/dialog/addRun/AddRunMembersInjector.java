/*
 * Injects a Context and SharedPreferences into a RunsViewModel2 built elsewhere. Each time
 * injectMembers is called, it pulls one value from each provider and forwards both to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.addRun;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddRunMembersInjector implements MembersInjector<RunsViewModel2> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddRunMembersInjector(javax.inject.Provider<Context> contextProvider,
                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Equivalent to the constructor, but typed as MembersInjector so only injectMembers is
     * visible.
     */
    public static MembersInjector<RunsViewModel2> create(javax.inject.Provider<Context> contextProvider,
                                                         javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddRunMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * The providers are asked again on every call, so repeated injection into one instance passes
     * fresh lookups, context first.
     */
    @Override public void injectMembers(RunsViewModel2 instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
