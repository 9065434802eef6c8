/*
 * Hands a Context and a SharedPreferences to an existing LegEditViewModel by way of
 * BaseViewModelMembersInjector. The stored providers are read only inside injectMembers, once per
 * call, so calling it again on the same instance passes freshly fetched values.
 */
package com.lanrito.casa.dialog.editleg;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class EditLegDialogMembersInjector implements MembersInjector<LegEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditLegDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LegEditViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditLegDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LegEditViewModel instance) {
    // Context goes in before SharedPreferences, the same order EditLegDialogFactory.get() uses, so
    // both paths inject alike.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
