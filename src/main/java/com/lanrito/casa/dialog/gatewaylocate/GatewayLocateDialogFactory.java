/*
 * Supplies ready GatewayLocateViewModel objects: get() builds one with the no-argument constructor
 * via newInstance and then hands it, with the current values of its two providers, to
 * BaseViewModelMembersInjector. The providers are kept from construction and queried only inside
 * get().
 */
package com.lanrito.casa.dialog.gatewaylocate;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Produces GatewayLocateViewModel, not a dialog class. Context and shared preferences are set
 * after construction through BaseViewModelMembersInjector.
 */
@DaggerGenerated
public final class GatewayLocateDialogFactory implements Factory<GatewayLocateViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public GatewayLocateDialogFactory(
            Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public GatewayLocateViewModel get() {
        // Each get() call makes a separate GatewayLocateViewModel; nothing is cached here.
        GatewayLocateViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the constructor; both providers are kept as given.
     */
    public static GatewayLocateDialogFactory create(
            Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new GatewayLocateDialogFactory(contextProvider, sharedPreferencesProvider);
    }

    /**
     * A caller using newInstance alone gets an object whose context and shared preferences have
     * not been injected.
     */
    public static GatewayLocateViewModel newInstance() {
        return new GatewayLocateViewModel();
    }
}
