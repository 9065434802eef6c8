/*
 * Creates InspectionViewModel objects for Dagger. get() constructs one with the no-argument
 * constructor and then sets its Context and SharedPreferences through
 * BaseViewModelMembersInjector. Each get() call returns a new instance and asks both providers for
 * a value again.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InspectionFactory implements Factory<InspectionViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public InspectionFactory(Provider<Context> contextProvider,
                             Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public InspectionViewModel get() {
        // Construction comes first because the injector methods need an existing instance to write
        // into; the object is returned only after both values are set.
        InspectionViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        return instance;
    }

    public static InspectionFactory create(Provider<Context> contextProvider,
                                           Provider<SharedPreferences> sharedPreferencesProvider) {
        return new InspectionFactory(contextProvider, sharedPreferencesProvider);
    }

    public static InspectionViewModel newInstance() {
        return new InspectionViewModel();
    }
}
