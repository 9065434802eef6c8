/*
 * Builds SmartCapDeRegistrationViewModel objects for Dagger: get() makes one with newInstance()
 * and then passes it to BaseViewModelMembersInjector together with a context and shared
 * preferences taken from the two stored providers. The providers are read only inside get(), so
 * each call fetches from them again. create() builds the factory from the same two providers.
 */
package com.lanrito.casa.dialog.smartcapderegistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartCapDeRegistrationFactory implements Factory<SmartCapDeRegistrationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SmartCapDeRegistrationFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SmartCapDeRegistrationViewModel get() {
    // newInstance() sets neither dependency, so both inject calls must run before get() returns
    // the object.
    SmartCapDeRegistrationViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static SmartCapDeRegistrationFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SmartCapDeRegistrationFactory(contextProvider, sharedPreferencesProvider);
  }

  public static SmartCapDeRegistrationViewModel newInstance() {
    return new SmartCapDeRegistrationViewModel();
  }
}
