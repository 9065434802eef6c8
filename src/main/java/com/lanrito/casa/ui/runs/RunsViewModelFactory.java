/*
 * Builds RunsViewModel with its no-argument constructor and then sets the context and shared
 * preferences through BaseViewModelMembersInjector. Because both are set after the constructor
 * returns, RunsViewModel code that runs during construction cannot use them. newInstance gives the
 * bare object with neither member set, and create builds the factory from two providers.
 */
package com.lanrito.casa.ui.runs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RunsViewModelFactory implements Factory<RunsViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public RunsViewModelFactory(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static RunsViewModelFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        return new RunsViewModelFactory(contextProvider, prefsProvider);
    }

    public static RunsViewModel newInstance() {
        return new RunsViewModel();
    }

    /**
     * Each call makes a new view model and asks both providers again, so nothing is cached here.
     */
    @Override
    public RunsViewModel get() {
        RunsViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
