/*
 * Sets the Context and SharedPreferences on an InspectionViewModel that already exists, using the
 * same BaseViewModelMembersInjector calls as InspectionFactory but without creating the object.
 * Each injectMembers call fetches values from both providers again.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InspectionMembersInjector implements MembersInjector<InspectionViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public InspectionMembersInjector(Provider<Context> contextProvider,
                                     Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<InspectionViewModel> create(
            Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new InspectionMembersInjector(contextProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(InspectionViewModel instance) {
        // Context is injected before SharedPreferences, the same order InspectionFactory.get()
        // uses.
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }
}
