/*
 * Sets the Context and SharedPreferences on an existing ReplaceQrCodeDialog2. It follows the same
 * steps that ReplaceQrCodeDialogFactory.get() takes after construction.
 */
package com.lanrito.casa.dialog.replaceqrcode;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ReplaceQrCodeDialogMembersInjector implements MembersInjector<ReplaceQrCodeDialog2> {
  /**
   * This is read on each injectMembers() call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ReplaceQrCodeDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReplaceQrCodeDialog2> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ReplaceQrCodeDialogMembersInjector(contextProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ReplaceQrCodeDialog2 instance) {
    // Context is injected before preferences, which matches the order used in the factory. Both
    // calls go to BaseViewModelMembersInjector.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
