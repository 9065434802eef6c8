/*
 * Builds SensitivityViewModel objects on request. get() creates a bare instance with
 * newInstance(), then passes it a Context and a SharedPreferences taken from the two providers
 * stored at construction. The fully set up object is returned only after both values are passed
 * in.
 */
package com.lanrito.casa.dialog.rackeyesensitivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeSensitivityDialogFactory implements Factory<SensitivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public RackEyeSensitivityDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SensitivityViewModel get() {
    SensitivityViewModel instance = newInstance();
    // Both providers are asked again on every get(). Whether two view models share one Context or
    // one preferences object therefore depends on how those providers are scoped.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static RackEyeSensitivityDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RackEyeSensitivityDialogFactory(contextProvider, preferencesProvider);
  }

  /**
   * The instance comes back with neither member set. A caller that uses this directly must inject
   * both values itself.
   */
  public static SensitivityViewModel newInstance() {
    return new SensitivityViewModel();
  }
}
