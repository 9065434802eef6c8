/*
 * Runs the post-construction step for a PBAsafeFullInspectionSubmissionDialogViewModel built
 * elsewhere, setting context and shared preferences with the same BaseViewModelMembersInjector
 * calls that PBAsafeFullInspectionSubmissionViewModelFactory.get() uses.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PBAsafeFullInspectionSubmissionViewModelMembersInjector implements 
    MembersInjector<PBAsafeFullInspectionSubmissionDialogViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps both providers unqueried; nothing is fetched until injectMembers.
   */
  public PBAsafeFullInspectionSubmissionViewModelMembersInjector(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Typed as the MembersInjector interface, so callers see only injectMembers and not this
   * concrete class.
   */
  public static MembersInjector<PBAsafeFullInspectionSubmissionDialogViewModel> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PBAsafeFullInspectionSubmissionViewModelMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PBAsafeFullInspectionSubmissionDialogViewModel instance) {
    // Context is injected before shared preferences, and each call to injectMembers asks both
    // providers again.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
