/*
 * Supplies EditRunDialog2 objects: get() builds one with newInstance, then passes it, along with a
 * Context and a SharedPreferences fetched from the stored providers, to
 * BaseViewModelMembersInjector. The constructor and create keep the providers unresolved, so each
 * get() call reads both of them anew.
 */
package com.lanrito.casa.dialog.editrun;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class EditRunDialogFactory implements Factory<EditRunDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditRunDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EditRunDialog2 get() {
    EditRunDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static EditRunDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditRunDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Performs construction only; the returned object has not been given a Context or
   * SharedPreferences, unlike what get() returns.
   */
  public static EditRunDialog2 newInstance() {
    return new EditRunDialog2();
  }
}
