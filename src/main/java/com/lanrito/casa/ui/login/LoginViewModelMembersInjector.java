/*
 * Sets the context and shared preferences on a LoginViewModel that already exists, reading each
 * provider at the moment injectMembers is called. It does the same two member writes that
 * LoginViewModelFactory.get() does after construction, so both routes leave the view model in the
 * same state. A member added to one route must be added to the other, or objects built the other
 * way will lack it.
 */
package com.lanrito.casa.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModelMembersInjector implements MembersInjector<LoginViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public LoginViewModelMembersInjector(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<LoginViewModel> create(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        return new LoginViewModelMembersInjector(contextProvider, prefsProvider);
    }

    @Override
    public void injectMembers(LoginViewModel instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
