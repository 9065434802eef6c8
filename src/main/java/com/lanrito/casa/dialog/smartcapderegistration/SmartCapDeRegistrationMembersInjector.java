/*
 * Supplies the context and shared preferences to a SmartCapDeRegistrationViewModel that already
 * exists, using the same two BaseViewModelMembersInjector calls as
 * SmartCapDeRegistrationFactory.get(). Each injectMembers call reads both providers at that
 * moment, so the values come from whatever the providers yield then.
 */
package com.lanrito.casa.dialog.smartcapderegistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartCapDeRegistrationMembersInjector implements MembersInjector<SmartCapDeRegistrationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SmartCapDeRegistrationMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SmartCapDeRegistrationViewModel> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SmartCapDeRegistrationMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SmartCapDeRegistrationViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
