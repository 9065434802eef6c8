/*
 * Builds WarningsViewModel objects for Dagger with the same steps as WarningsDialogFactory: get()
 * calls newInstance() and then injects the context and shared preferences, each fetched from its
 * stored provider during that call. create() is the static route to the constructor.
 */
package com.lanrito.casa.dialog.warnings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WarningsFactory implements Factory<WarningsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WarningsFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WarningsViewModel get() {
    // Providers are queried on every get() and never at construction, so each view model receives
    // whatever the providers return at that moment.
    WarningsViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static WarningsFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WarningsFactory(contextProvider, sharedPreferencesProvider);
  }

  public static WarningsViewModel newInstance() {
    return new WarningsViewModel();
  }
}
