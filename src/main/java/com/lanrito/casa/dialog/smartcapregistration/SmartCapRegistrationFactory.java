/*
 * Creates SmartCapRegistrationViewModel objects on demand: get() calls newInstance() and then
 * gives the new object a context and shared preferences through BaseViewModelMembersInjector, each
 * taken from its provider at that call. The constructor only stores the providers, so nothing is
 * fetched until get() runs. create() is a static shortcut to that constructor.
 */
package com.lanrito.casa.dialog.smartcapregistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartCapRegistrationFactory implements Factory<SmartCapRegistrationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SmartCapRegistrationFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SmartCapRegistrationViewModel get() {
    SmartCapRegistrationViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static SmartCapRegistrationFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SmartCapRegistrationFactory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Returns a bare instance with no injection. A caller using it directly must then apply
   * SmartCapRegistrationMembersInjector or the same two inject calls.
   */
  public static SmartCapRegistrationViewModel newInstance() {
    return new SmartCapRegistrationViewModel();
  }
}
