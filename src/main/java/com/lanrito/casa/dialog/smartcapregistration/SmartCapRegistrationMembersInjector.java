/*
 * Injects a context and shared preferences into an existing SmartCapRegistrationViewModel by
 * passing both provider values to BaseViewModelMembersInjector. These are the same steps
 * SmartCapRegistrationFactory.get() takes after construction. create() returns the injector typed
 * as a plain MembersInjector.
 */
package com.lanrito.casa.dialog.smartcapregistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartCapRegistrationMembersInjector implements MembersInjector<SmartCapRegistrationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SmartCapRegistrationMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SmartCapRegistrationViewModel> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SmartCapRegistrationMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SmartCapRegistrationViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
