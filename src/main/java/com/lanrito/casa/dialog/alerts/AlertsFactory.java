/*
 * Builds a new AlertsDialog2 on each get() by calling its no-argument constructor, then passing a
 * context and shared preferences, read from the two providers at that call, to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AlertsFactory implements Factory<AlertsDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AlertsFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AlertsDialog2 get() {
    // Construction comes first because both inject calls need an existing object to receive the
    // values.
    AlertsDialog2 instance = newInstance();
    // The providers are read here, not in the constructor, so each built object gets whatever they
    // return at this moment.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AlertsFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AlertsFactory(contextProvider, preferencesProvider);
  }

  public static AlertsDialog2 newInstance() {
    return new AlertsDialog2();
  }
}
