/*
 * Supplies LegEditViewModel objects: get() makes one via newInstance and then gives it a Context
 * and a SharedPreferences, each fetched from its stored provider, through
 * BaseViewModelMembersInjector. Neither provider is read in the constructor or in create, so
 * values are looked up only inside get() and afresh on every call.
 */
package com.lanrito.casa.dialog.editleg;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class EditLegDialogFactory implements Factory<LegEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Both providers are stored without a null check; a null one fails with a NullPointerException
   * only when get() is called.
   */
  public EditLegDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LegEditViewModel get() {
    LegEditViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static EditLegDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditLegDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static LegEditViewModel newInstance() {
    return new LegEditViewModel();
  }
}
