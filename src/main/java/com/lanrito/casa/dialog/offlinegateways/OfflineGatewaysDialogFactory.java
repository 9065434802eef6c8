/*
 * Assembles an OfflineGatewaysDialog2 by creating it with newInstance(), which takes no arguments,
 * and then injecting a Context and a SharedPreferences taken from the stored providers. create()
 * wraps those providers in a new factory. An object built only through newInstance() has neither
 * value injected by this class.
 */
package com.lanrito.casa.dialog.offlinegateways;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineGatewaysDialogFactory implements Factory<OfflineGatewaysDialog2> {
  /**
   * The providers are not resolved here, so each get() call queries both of them afresh.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OfflineGatewaysDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OfflineGatewaysDialog2 get() {
    // The object has to exist before it can be passed to the injection helpers. The context
    // provider is called before the preferences provider.
    OfflineGatewaysDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static OfflineGatewaysDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OfflineGatewaysDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static OfflineGatewaysDialog2 newInstance() {
    return new OfflineGatewaysDialog2();
  }
}
