/*
 * Builds AddLegViewModel objects on demand. get creates an instance with newInstance, then hands
 * it to BaseViewModelMembersInjector with a Context and then SharedPreferences, each drawn from
 * its provider at call time.
 */
package com.lanrito.casa.dialog.addleg;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddLegFactory implements Factory<AddLegViewModel> {
    /**
     * A provider, so the Context is resolved at each get call rather than fixed when the factory
     * is built.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddLegFactory(javax.inject.Provider<Context> contextProvider,
                           javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static AddLegFactory create(javax.inject.Provider<Context> contextProvider,
                                           javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddLegFactory(contextProvider, prefsProvider);
    }

    /**
     * No injection happens here; the view model gets its context and preferences only through get
     * or a separate members injector.
     */
    public static AddLegViewModel newInstance() {
        return new AddLegViewModel();
    }

    /**
     * A fresh view model per call, with one lookup per provider, context first.
     */
    @Override public AddLegViewModel get() {
        AddLegViewModel instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
