package com.lanrito.casa.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;
import com.lanrito.casa.repos.RestRepo;

import dagger.internal.Factory;
import dagger.internal.e_2;

import e.a.c_2;

@e_2
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    private final c_2<RestRepo> repoProvider;
    private final c_2<kotlinx.serialization.json.a_2> jsonProvider;
    private final c_2<Context> contextProvider;
    private final c_2<SharedPreferences> prefsProvider;

    public LoginViewModelFactory(c_2<RestRepo> repoProvider, c_2<kotlinx.serialization.json.a_2> jsonProvider, c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        this.repoProvider = repoProvider;
        this.jsonProvider = jsonProvider;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static LoginViewModelFactory create(c_2<RestRepo> repoProvider, c_2<kotlinx.serialization.json.a_2> jsonProvider, c_2<Context> contextProvider, c_2<SharedPreferences> prefsProvider) {
        return new LoginViewModelFactory(repoProvider, jsonProvider, contextProvider, prefsProvider);
    }

    /**
     * Builds the view model from its constructor arguments only; context and preferences are not
     * set here, so a caller using this directly must inject them itself.
     */
    public static LoginViewModel newInstance(RestRepo rt, kotlinx.serialization.json.a_2 json) {
        return new LoginViewModel(rt, json);
    }

    @Override
    public LoginViewModel get() {
        // Constructor arguments first, then the base-class members, so every instance returned
        // here already has context and preferences set.
        LoginViewModel instance = newInstance(repoProvider.get(), jsonProvider.get());
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
