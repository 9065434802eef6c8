/*
 * Gives a WarningsViewModel its two dependencies when it is created: the constructor or create()
 * stores a Provider for the context and one for the shared preferences, and get() reads both only
 * when it is called. It follows the same steps as WarningsFactory and yields the same view-model
 * type.
 */
package com.lanrito.casa.dialog.warnings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a WarningsViewModel on each get() call and injects its context and shared preferences. It
 * uses the same BaseViewModelMembersInjector methods as the view-model factories.
 */
@DaggerGenerated
public final class WarningsDialogFactory implements Factory<WarningsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WarningsDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WarningsViewModel get() {
    // newInstance() does no injection, so the object is completed here, context first and then
    // shared preferences, before it is returned.
    WarningsViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static WarningsDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WarningsDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static WarningsViewModel newInstance() {
    return new WarningsViewModel();
  }
}
