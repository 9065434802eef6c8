/*
 * Hands a Context and a SharedPreferences to an existing DeleteZoneDialog through
 * BaseViewModelMembersInjector. Both providers are kept as given and queried once per
 * injectMembers call, so every call fetches fresh values from them rather than reusing earlier
 * ones.
 */
package com.lanrito.casa.dialog.deletezone;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class DeleteZoneDialogMembersInjector implements MembersInjector<DeleteZoneDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeleteZoneDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DeleteZoneDialog> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeleteZoneDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DeleteZoneDialog instance) {
    // Context is passed before SharedPreferences, matching DeleteZoneDialogFactory.get(), so both
    // routes give the instance its members in one order.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
