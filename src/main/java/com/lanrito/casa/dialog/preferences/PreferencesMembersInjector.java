/*
 * Fills the Context and SharedPreferences members of a PreferencesDialog2 created elsewhere,
 * resolving each provider during injectMembers and assigning through BaseViewModelMembersInjector,
 * matching what PreferencesFactory does right after construction.
 */
package com.lanrito.casa.dialog.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesMembersInjector implements MembersInjector<PreferencesDialog2> {

  /**
   * Asked for its value on each injection, so injecting twice may set different objects if the
   * provider is unscoped.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public PreferencesMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Returns the injector as a MembersInjector; construction does not touch the providers.
   */
  public static MembersInjector<PreferencesDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new PreferencesMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(PreferencesDialog2 instance) {
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
