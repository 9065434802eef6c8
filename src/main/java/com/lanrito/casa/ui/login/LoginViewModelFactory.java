/*
 * Builds LoginViewModel objects on demand: each get() call reads a repository and a Json from
 * their providers and passes them to the constructor. It then sets the context and shared
 * preferences through BaseViewModelMembersInjector. Those two are set on an object that already
 * exists, so LoginViewModel code that runs during construction cannot see them. The static create
 * and newInstance methods let callers build the factory, or a bare view model with neither member
 * set, without going through get().
 */
package com.lanrito.casa.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;
import com.lanrito.casa.repos.RestRepo;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    /**
     * Providers are kept rather than values, so every get() asks them again; whether that yields a
     * new or a shared object depends on how each one is bound.
     */
    private final Provider<RestRepo> repoProvider;
    private final Provider<kotlinx.serialization.json.Json> jsonProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public LoginViewModelFactory(Provider<RestRepo> repoProvider, Provider<kotlinx.serialization.json.Json> jsonProvider, Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        this.repoProvider = repoProvider;
        this.jsonProvider = jsonProvider;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static LoginViewModelFactory create(Provider<RestRepo> repoProvider, Provider<kotlinx.serialization.json.Json> jsonProvider, Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
        return new LoginViewModelFactory(repoProvider, jsonProvider, contextProvider, prefsProvider);
    }

    public static LoginViewModel newInstance(RestRepo rt, kotlinx.serialization.json.Json json) {
        return new LoginViewModel(rt, json);
    }

    /**
     * Each call returns a new view model, with the constructor arguments supplied first and the
     * two members second.
     */
    @Override
    public LoginViewModel get() {
        LoginViewModel instance = newInstance(repoProvider.get(), jsonProvider.get());
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
