/*
 * Fills in the context and shared preferences of a GatewayLocateViewModel created elsewhere, using
 * the same two BaseViewModelMembersInjector calls that GatewayLocateDialogFactory.get() makes
 * after construction.
 */
package com.lanrito.casa.dialog.gatewaylocate;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class GatewayLocateDialogMembersInjector implements MembersInjector<GatewayLocateViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public GatewayLocateDialogMembersInjector(
            Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Returned as the MembersInjector interface rather than the concrete class, so callers depend
     * only on injectMembers.
     */
    public static MembersInjector<GatewayLocateViewModel> create(
            Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new GatewayLocateDialogMembersInjector(contextProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(GatewayLocateViewModel instance) {
        // Context is set before shared preferences, and both providers are asked again each time
        // injectMembers runs.
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }
}
