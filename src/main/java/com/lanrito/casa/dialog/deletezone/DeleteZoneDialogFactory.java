/*
 * Supplies DeleteZoneDialog objects: get() creates one with the no-argument constructor via
 * newInstance, then passes a Context and a SharedPreferences, read from the stored providers at
 * that moment, to BaseViewModelMembersInjector. Nothing is resolved in the constructor or in
 * create, so each get() call asks both providers anew.
 */
package com.lanrito.casa.dialog.deletezone;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class DeleteZoneDialogFactory implements Factory<DeleteZoneDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * No null check is made on either provider here; a null one only shows up as a
   * NullPointerException once get() runs.
   */
  public DeleteZoneDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeleteZoneDialog get() {
    DeleteZoneDialog instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static DeleteZoneDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeleteZoneDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static DeleteZoneDialog newInstance() {
    return new DeleteZoneDialog();
  }
}
