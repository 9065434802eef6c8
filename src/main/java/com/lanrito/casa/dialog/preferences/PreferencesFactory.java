/*
 * Produces PreferencesDialog2 objects for Dagger: get builds one with the no-argument constructor,
 * then asks each provider for its value and hands the Context and SharedPreferences to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesFactory implements Factory<PreferencesDialog2> {

  /**
   * Queried on every get call rather than stored as a value, so each dialog gets what the provider
   * returns at that time.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public PreferencesFactory(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Nothing is cached: two calls give two distinct, separately injected dialogs.
   */
  @Override
  public PreferencesDialog2 get() {
    PreferencesDialog2 instance = newInstance();
    // Uses the same helper and order as PreferencesMembersInjector, keeping both creation paths
    // consistent.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * Holds the providers only; resolution is deferred until get.
   */
  public static PreferencesFactory create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new PreferencesFactory(context, sharedPreferences);
  }

  /**
   * Construction without injection; a dialog from here needs its members set before use through
   * injection.
   */
  public static PreferencesDialog2 newInstance() {
    return new PreferencesDialog2();
  }
}
