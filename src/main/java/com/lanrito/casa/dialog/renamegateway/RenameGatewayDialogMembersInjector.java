/*
 * Injects a Context and SharedPreferences into a RenameGatewayDialog2 that was created elsewhere.
 * It makes the same two calls as RenameGatewayDialogFactory.get(), but it does not construct the
 * object.
 */
package com.lanrito.casa.dialog.renamegateway;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RenameGatewayDialogMembersInjector implements MembersInjector<RenameGatewayDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public RenameGatewayDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * This wraps the two providers without calling them, so no values are resolved until
   * injectMembers() runs.
   */
  public static MembersInjector<RenameGatewayDialog2> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RenameGatewayDialogMembersInjector(contextProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RenameGatewayDialog2 instance) {
    // Any values already set on the instance are passed again from fresh provider calls. Running
    // this twice on the same object repeats both injections.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
