/*
 * Creates ReplaceQrCodeDialog2 objects. newInstance() makes the bare object, and get() then passes
 * it the Context and SharedPreferences from the stored providers before returning it.
 */
package com.lanrito.casa.dialog.replaceqrcode;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReplaceQrCodeDialogFactory implements Factory<ReplaceQrCodeDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * The providers are kept as providers rather than as values, so each later get() call can
   * receive whatever they currently supply.
   */
  public ReplaceQrCodeDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReplaceQrCodeDialog2 get() {
    ReplaceQrCodeDialog2 instance = newInstance();
    // Both provider calls happen on every get(), one pair for each created instance.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ReplaceQrCodeDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ReplaceQrCodeDialogFactory(contextProvider, preferencesProvider);
  }

  /**
   * The object is returned before any injection, so it is usable only after the caller sets both
   * members.
   */
  public static ReplaceQrCodeDialog2 newInstance() {
    return new ReplaceQrCodeDialog2();
  }
}
