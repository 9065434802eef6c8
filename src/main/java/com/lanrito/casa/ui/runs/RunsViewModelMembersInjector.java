package com.lanrito.casa.ui.runs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import d.g_2;

import dagger.internal.e_2;

import e.a.c_2;

@e_2
public final class RunsViewModelMembersInjector implements g_2<RunsViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> prefsProvider;

    public RunsViewModelMembersInjector(c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static g_2<RunsViewModel> create(c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        return new RunsViewModelMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * Fills in context and preferences on an instance built elsewhere, with the same two setters
     * as RunsViewModelFactory.get(), so both paths leave it equally set up.
     */
    @Override
    public void injectMembers(RunsViewModel instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
