/*
 * Completes a WarningsViewModel in place: injectMembers reads the context and shared-preferences
 * providers at call time and passes each value to BaseViewModelMembersInjector. create() builds
 * the injector from the same two providers and returns it under the MembersInjector interface.
 */
package com.lanrito.casa.dialog.warnings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Sets the context and shared preferences on a WarningsViewModel created without them, for example by
 * WarningsDialogFactory.newInstance().
 */
@DaggerGenerated
public final class WarningsDialogMembersInjector implements MembersInjector<WarningsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WarningsDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WarningsViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WarningsDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WarningsViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
