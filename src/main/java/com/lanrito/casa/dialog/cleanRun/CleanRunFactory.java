/*
 * Produces CleanRunDialog2 objects: get() constructs one with newInstance() and then routes a
 * context and shared preferences from its providers into it through BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.cleanRun;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CleanRunFactory implements Factory<CleanRunDialog2> {
  /**
   * Kept as a provider, not a context, so the value is looked up at each get() instead of once at
   * creation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CleanRunFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CleanRunDialog2 get() {
    CleanRunDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CleanRunFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CleanRunFactory(contextProvider, preferencesProvider);
  }

  /**
   * Skips injection entirely; only get() returns an object with both values passed in.
   */
  public static CleanRunDialog2 newInstance() {
    return new CleanRunDialog2();
  }
}
