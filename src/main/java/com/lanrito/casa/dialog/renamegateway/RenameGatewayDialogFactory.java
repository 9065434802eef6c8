/*
 * Produces RenameGatewayDialog2 objects. get() constructs an empty instance, then sets its Context
 * and SharedPreferences through BaseViewModelMembersInjector, drawing each value from a provider
 * held since construction.
 */
package com.lanrito.casa.dialog.renamegateway;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RenameGatewayDialogFactory implements Factory<RenameGatewayDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until get() runs, so creating
   * the factory never requests a Context or preferences. A null provider shows up only later, as a
   * NullPointerException inside get().
   */
  public RenameGatewayDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RenameGatewayDialog2 get() {
    RenameGatewayDialog2 instance = newInstance();
    // The context is set first and the preferences second, and both are set before the caller
    // receives the object.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static RenameGatewayDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RenameGatewayDialogFactory(contextProvider, preferencesProvider);
  }

  /**
   * This only calls the no-argument constructor, so the result has no Context or preferences yet.
   */
  public static RenameGatewayDialog2 newInstance() {
    return new RenameGatewayDialog2();
  }
}
