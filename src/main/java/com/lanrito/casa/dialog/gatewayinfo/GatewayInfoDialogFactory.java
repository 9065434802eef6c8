package com.lanrito.casa.dialog.gatewayinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Builds a GatewayInfoDialog2 (GatewayInfoDialog's view model) and sets its context and shared
 * preferences through BaseViewModelMembersInjector. newInstance only runs the no-argument
 * constructor; the two inject calls are what set those fields.
 */
@DaggerGenerated
public final class GatewayInfoDialogFactory implements Factory<GatewayInfoDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GatewayInfoDialogFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GatewayInfoDialog2 get() {
    // Every get() call creates a new instance and reads both providers again; nothing is cached
    // here.
    GatewayInfoDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static GatewayInfoDialogFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GatewayInfoDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static GatewayInfoDialog2 newInstance() {
    return new GatewayInfoDialog2();
  }
}
