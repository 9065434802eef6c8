/*
 * Sets a BaseViewModel's context and shared preferences from providers. Unlike the activity and
 * fragment injectors, it calls no superclass member injector. injectMembers just assigns the two
 * fields in order and fetches each value from its provider on every call.
 */
package com.lanrito.casa.base;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseViewModelMembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseViewModelMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Keeps the providers unqueried until injectMembers. The context is whatever the
   * Provider<Context> binding supplies.
   */
  public static MembersInjector<BaseViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseViewModelMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.lanrito.casa.base.BaseViewModel.context")
  public static void injectContext(BaseViewModel instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.lanrito.casa.base.BaseViewModel.sharedPreferences")
  public static void injectSharedPreferences(BaseViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
