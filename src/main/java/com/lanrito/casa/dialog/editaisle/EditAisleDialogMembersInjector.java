/*
 * Passes a Context and a SharedPreferences into an EditAisleDialog2 the caller already has,
 * through BaseViewModelMembersInjector. The providers are stored without being resolved and are
 * read again on each injectMembers call, so every call uses whatever values they return at that
 * time.
 */
package com.lanrito.casa.dialog.editaisle;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class EditAisleDialogMembersInjector implements MembersInjector<EditAisleDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditAisleDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EditAisleDialog2> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditAisleDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EditAisleDialog2 instance) {
    // Same calls in the same order as EditAisleDialogFactory.get(), so both routes hand the
    // instance its members identically.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
