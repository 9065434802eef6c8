/*
 * Applies context and shared-preferences injection to an InspectionViewModel created outside this
 * class, with the same two BaseViewModelMembersInjector calls as
 * PBAsafeFullInspectionDialogFactory.get().
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PBAsafeFullInspectionDialogMembersInjector implements MembersInjector<InspectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The providers are stored as given and left unqueried until injectMembers.
   */
  public PBAsafeFullInspectionDialogMembersInjector(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<InspectionViewModel> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PBAsafeFullInspectionDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Accepts an existing instance and never constructs one; context is set first, then shared
   * preferences, with each provider queried again on every call.
   */
  @Override
  public void injectMembers(InspectionViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
