/*
 * Builds RunsViewModel2 objects on demand. get creates an uninjected instance with newInstance,
 * then passes a Context and SharedPreferences, each taken from its provider, to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.addRun;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddRunFactory implements Factory<RunsViewModel2> {
    /**
     * A provider rather than a value, so each get asks for the Context anew instead of reusing one
     * captured at construction.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddRunFactory(javax.inject.Provider<Context> contextProvider,
                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static AddRunFactory create(javax.inject.Provider<Context> contextProvider,
                                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddRunFactory(contextProvider, prefsProvider);
    }

    /**
     * Skips injection entirely, so the view model lacks its context and preferences until they are
     * injected separately.
     */
    public static RunsViewModel2 newInstance() {
        return new RunsViewModel2();
    }

    /**
     * Every call yields a distinct view model; the two provider lookups run in order, context then
     * preferences.
     */
    @Override public RunsViewModel2 get() {
        RunsViewModel2 instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
