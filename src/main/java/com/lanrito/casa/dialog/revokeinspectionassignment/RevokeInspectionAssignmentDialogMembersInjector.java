/*
 * Passes a Context and SharedPreferences into a RevokeInspectionAssignmentViewModel created
 * elsewhere. It repeats the injection steps of RevokeInspectionAssignmentDialogFactory but leaves
 * construction to the caller.
 */
package com.lanrito.casa.dialog.revokeinspectionassignment;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RevokeInspectionAssignmentDialogMembersInjector implements MembersInjector<RevokeInspectionAssignmentViewModel> {
  /**
   * This provider is stored at construction and is read anew on each injectMembers() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public RevokeInspectionAssignmentDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RevokeInspectionAssignmentViewModel> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new RevokeInspectionAssignmentDialogMembersInjector(contextProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(RevokeInspectionAssignmentViewModel instance) {
    // The instance must already exist. Context is set first and preferences second, with each
    // value taken from its provider at call time.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
