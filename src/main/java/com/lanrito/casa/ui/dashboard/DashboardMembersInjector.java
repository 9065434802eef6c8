/*
 * Injects context and preferences into an existing Dashboard through BaseViewModelMembersInjector,
 * the same two steps DashboardFactory.get() applies after construction. A change to the set of
 * injected members has to appear in both classes.
 */
package com.lanrito.casa.ui.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardMembersInjector implements MembersInjector<Dashboard> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public DashboardMembersInjector(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(Dashboard instance) {
        // Each call fetches new values from both providers, and the context call runs before the
        // preferences call.
        BaseViewModelMembersInjector.injectContext(instance, this.contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, this.preferencesProvider.get());
    }

    /**
     * Exposed as MembersInjector<Dashboard> so callers see only the interface.
     */
    public static MembersInjector<Dashboard> create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new DashboardMembersInjector(contextProvider, preferencesProvider);
    }
}
