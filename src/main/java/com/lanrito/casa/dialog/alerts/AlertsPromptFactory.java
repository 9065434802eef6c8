/*
 * Makes a fresh AlertsPromptDialog each time get() is called, then supplies it a context and
 * shared preferences pulled from its providers through BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AlertsPromptFactory implements Factory<AlertsPromptDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AlertsPromptFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Context is passed before preferences; both providers are asked on every call, so the factory
   * holds none of their values between calls.
   */
  @Override
  public AlertsPromptDialog get() {
    AlertsPromptDialog instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AlertsPromptFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AlertsPromptFactory(contextProvider, preferencesProvider);
  }

  /**
   * Gives a bare instance with nothing injected; callers using it directly must still inject
   * context and preferences, for example through AlertsPromptMembersInjector.
   */
  public static AlertsPromptDialog newInstance() {
    return new AlertsPromptDialog();
  }
}
