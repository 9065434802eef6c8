/*
 * Completes an AddZoneViewModel constructed elsewhere by supplying a Context and
 * SharedPreferences. Each injectMembers call fetches one value from each provider and passes both
 * to BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.addzone;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddZoneMembersInjector implements MembersInjector<AddZoneViewModel> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddZoneMembersInjector(javax.inject.Provider<Context> contextProvider,
                                  javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Matches the constructor but returns the MembersInjector type, so only injectMembers is
     * exposed.
     */
    public static MembersInjector<AddZoneViewModel> create(javax.inject.Provider<Context> contextProvider,
                                                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddZoneMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * Nothing is stored between calls; each injection requests both values again and injects the
     * context first, then the preferences.
     */
    @Override public void injectMembers(AddZoneViewModel instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
