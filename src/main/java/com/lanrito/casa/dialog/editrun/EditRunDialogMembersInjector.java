/*
 * Passes a Context and a SharedPreferences into an EditRunDialog2 already held by the caller,
 * through BaseViewModelMembersInjector. The providers are stored as given and consulted on each
 * injectMembers call, so each call takes their current values rather than ones fetched earlier.
 */
package com.lanrito.casa.dialog.editrun;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class EditRunDialogMembersInjector implements MembersInjector<EditRunDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditRunDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EditRunDialog2> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditRunDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EditRunDialog2 instance) {
    // Identical calls in identical order to EditRunDialogFactory.get(), so the factory route and
    // this one pass members the same way.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
