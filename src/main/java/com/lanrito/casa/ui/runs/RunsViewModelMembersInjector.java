/*
 * Sets the context and shared preferences on an existing RunsViewModel, reading both providers on
 * each injectMembers call and handing the values to BaseViewModelMembersInjector. It matches the
 * member step in RunsViewModelFactory.get(), so an object built by either route ends with the same
 * two members set. Adding a member to one route means adding it to the other as well.
 */
package com.lanrito.casa.ui.runs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RunsViewModelMembersInjector implements MembersInjector<RunsViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public RunsViewModelMembersInjector(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<RunsViewModel> create(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        return new RunsViewModelMembersInjector(contextProvider, prefsProvider);
    }

    @Override
    public void injectMembers(RunsViewModel instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
