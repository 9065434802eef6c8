/*
 * Fills in the Context and SharedPreferences of an ActivateDeactivateDialog2 that was built
 * elsewhere. Both values are read from providers each time injectMembers runs and are handed to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.activatedeactivate;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ActivateDeactivateMembersInjector implements MembersInjector<ActivateDeactivateDialog2> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public ActivateDeactivateMembersInjector(javax.inject.Provider<Context> contextProvider,
                                      javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * The result is typed as MembersInjector, so callers reach it only through injectMembers.
     */
    public static MembersInjector<ActivateDeactivateDialog2> create(javax.inject.Provider<Context> contextProvider,
                                                                    javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new ActivateDeactivateMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * Both providers are queried on every call, so injecting the same instance twice requests and
     * passes the values again; the context is injected before the preferences.
     */
    @Override public void injectMembers(ActivateDeactivateDialog2 instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
