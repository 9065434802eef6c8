/*
 * Supplies the Context and SharedPreferences to a SensitivityViewModel that already exists, such
 * as one that Dagger did not construct. It makes the same two injection calls as
 * RackEyeSensitivityDialogFactory.get(), so an object set up by either path receives the same
 * values.
 */
package com.lanrito.casa.dialog.rackeyesensitivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeSensitivityDialogMembersInjector implements MembersInjector<SensitivityViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public RackEyeSensitivityDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The return type is the MembersInjector interface rather than this class, so callers depend
   * only on injectMembers().
   */
  public static MembersInjector<SensitivityViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RackEyeSensitivityDialogMembersInjector(contextProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SensitivityViewModel instance) {
    // The instance must be non-null and already constructed. Each call asks the providers again
    // instead of reusing a value fetched earlier.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
