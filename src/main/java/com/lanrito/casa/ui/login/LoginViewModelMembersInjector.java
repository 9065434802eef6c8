package com.lanrito.casa.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import d.g_2;

import dagger.internal.e_2;

import e.a.c_2;

@e_2
public final class LoginViewModelMembersInjector implements g_2<LoginViewModel> {
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> prefsProvider;

    public LoginViewModelMembersInjector(c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static g_2<LoginViewModel> create(c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        return new LoginViewModelMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * Sets only the base-class context and preferences on an instance built elsewhere; the
     * repository and JSON instance go through the constructor, not through here.
     */
    @Override
    public void injectMembers(LoginViewModel instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
