/*
 * Builds AislesViewModel2 objects on demand. get makes a bare instance via newInstance, then
 * injects a Context and SharedPreferences from the stored providers through
 * BaseViewModelMembersInjector, in that order.
 */
package com.lanrito.casa.dialog.addaisle;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddAisleFactory implements Factory<AislesViewModel2> {
    /**
     * Storing the provider, not the Context itself, postpones the lookup until each get call.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddAisleFactory(javax.inject.Provider<Context> contextProvider,
                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static AddAisleFactory create(javax.inject.Provider<Context> contextProvider,
                                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddAisleFactory(contextProvider, prefsProvider);
    }

    /**
     * Returns a view model with nothing injected; using it without a later injection step leaves
     * context and preferences unset.
     */
    public static AislesViewModel2 newInstance() {
        return new AislesViewModel2();
    }

    /**
     * Creates a new view model per call and queries each provider once for it; no instance is
     * shared between calls.
     */
    @Override public AislesViewModel2 get() {
        AislesViewModel2 instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
