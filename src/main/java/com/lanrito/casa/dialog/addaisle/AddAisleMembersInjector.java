/*
 * Completes an AislesViewModel2 that was built elsewhere by injecting a Context and
 * SharedPreferences. On every injectMembers call both values are pulled from their providers and
 * passed to BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.addaisle;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddAisleMembersInjector implements MembersInjector<AislesViewModel2> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddAisleMembersInjector(javax.inject.Provider<Context> contextProvider,
                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Same result as the constructor, returned under the MembersInjector interface.
     */
    public static MembersInjector<AislesViewModel2> create(javax.inject.Provider<Context> contextProvider,
                                                           javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddAisleMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * Neither value is cached here; each call requests both from the providers and injects the
     * context before the preferences.
     */
    @Override public void injectMembers(AislesViewModel2 instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
