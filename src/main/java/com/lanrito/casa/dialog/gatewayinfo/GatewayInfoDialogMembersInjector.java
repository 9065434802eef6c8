/*
 * Sets the context and shared preferences of a GatewayInfoDialog2 that already exists, by passing
 * each provider's current value to BaseViewModelMembersInjector; the object is never constructed
 * here.
 */
package com.lanrito.casa.dialog.gatewayinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Sets context and shared preferences on a GatewayInfoDialog2 built elsewhere, using the same two
 * BaseViewModelMembersInjector calls as GatewayInfoDialogFactory.get().
 */
@DaggerGenerated
public final class GatewayInfoDialogMembersInjector implements MembersInjector<GatewayInfoDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the two providers without calling them, so no context or preferences are fetched until
   * injectMembers runs.
   */
  public GatewayInfoDialogMembersInjector(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<GatewayInfoDialog2> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GatewayInfoDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GatewayInfoDialog2 instance) {
    // Context goes in before shared preferences, and each provider's get() runs once for every
    // injectMembers call, so a repeated call asks both providers again.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
