/*
 * Sets the Context and SharedPreferences on an already built
 * RLSemaFullInspectionSubmissionDialogViewModel. injectMembers asks each stored provider for a
 * value and hands it to the shared base view model helpers, so construction must happen before
 * injection.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

@dagger.internal.DaggerGenerated
public final class RlSemaMembersInjector
  implements dagger.MembersInjector<RLSemaFullInspectionSubmissionDialogViewModel>
{
  /**
   * Providers are kept instead of values, so nothing is fetched until injectMembers runs.
   */
  private final javax.inject.Provider<Context> context;
  private final javax.inject.Provider<SharedPreferences> sharedPreferences;
  
  public RlSemaMembersInjector(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.context = contextProvider;
    this.sharedPreferences = sharedPreferencesProvider;
  }
  
  public static dagger.MembersInjector<RLSemaFullInspectionSubmissionDialogViewModel> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new RlSemaMembersInjector(contextProvider, sharedPreferencesProvider);
  }
  
  @Override
  public void injectMembers(RLSemaFullInspectionSubmissionDialogViewModel viewModel)
  {
    // Both providers are asked on each call, and each view model gets whatever they return at that
    // moment.
    BaseViewModelMembersInjector.injectContext(viewModel, this.context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(viewModel, this.sharedPreferences.get());
  }
}
