/*
 * Builds AddZoneViewModel objects on demand. get makes an instance with newInstance, then injects
 * a Context and SharedPreferences, each obtained from its provider during that call, through
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.addzone;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddZoneFactory implements Factory<AddZoneViewModel> {
    /**
     * Held as a provider so the Context lookup happens inside get, once per created view model.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddZoneFactory(javax.inject.Provider<Context> contextProvider,
                         javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static AddZoneFactory create(javax.inject.Provider<Context> contextProvider,
                                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddZoneFactory(contextProvider, prefsProvider);
    }

    /**
     * Returns an instance with nothing injected; callers that bypass get must inject context and
     * preferences themselves.
     */
    public static AddZoneViewModel newInstance() {
        return new AddZoneViewModel();
    }

    /**
     * Every call builds a separate view model and asks each provider once, context before
     * preferences.
     */
    @Override public AddZoneViewModel get() {
        AddZoneViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
