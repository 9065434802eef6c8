/*
 * Injects the context and shared preferences into a WarningsViewModel that was built elsewhere,
 * such as by WarningsFactory.newInstance(), through the two BaseViewModelMembersInjector setters.
 * The providers are only stored when the injector is made and are read on each injectMembers call.
 */
package com.lanrito.casa.dialog.warnings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class WarningsMembersInjector implements MembersInjector<WarningsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WarningsMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<WarningsViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WarningsMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WarningsViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
