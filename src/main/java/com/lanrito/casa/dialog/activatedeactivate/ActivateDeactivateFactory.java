/*
 * Builds ActivateDeactivateDialog2 objects on demand. get makes a bare instance with newInstance,
 * then passes it to BaseViewModelMembersInjector twice: once with a Context and once with
 * SharedPreferences, each taken from its stored provider.
 */
package com.lanrito.casa.dialog.activatedeactivate;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActivateDeactivateFactory implements Factory<ActivateDeactivateDialog2> {
    /**
     * Kept as a provider rather than a value, so the Context is fetched on each get call and not
     * when the factory is built.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public ActivateDeactivateFactory(javax.inject.Provider<Context> contextProvider,
                              javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ActivateDeactivateFactory create(javax.inject.Provider<Context> contextProvider,
                                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new ActivateDeactivateFactory(contextProvider, prefsProvider);
    }

    /**
     * Returns an instance with nothing injected, so callers who use this directly must supply the
     * context and preferences themselves.
     */
    public static ActivateDeactivateDialog2 newInstance() {
        return new ActivateDeactivateDialog2();
    }

    /**
     * Each call builds a new dialog and asks both providers again; nothing is cached between
     * calls.
     */
    @Override public ActivateDeactivateDialog2 get() {
        ActivateDeactivateDialog2 instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
