/*
 * Builds RLSemaFullInspectionSubmissionDialogViewModel instances. get() calls the no-argument
 * constructor, then sets Context and SharedPreferences through the same base view model helpers
 * that the members injector uses, and returns the filled view model.
 */
package com.lanrito.casa.dialog.inspection.rl_sema_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

@dagger.internal.DaggerGenerated
public final class RlSemaViewModelFactory
  implements dagger.internal.Factory<RLSemaFullInspectionSubmissionDialogViewModel>
{
  private final javax.inject.Provider<Context> context;
  private final javax.inject.Provider<SharedPreferences> sharedPreferences;
  
  public RlSemaViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.context = contextProvider;
    this.sharedPreferences = sharedPreferencesProvider;
  }
  
  public static RlSemaViewModelFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new RlSemaViewModelFactory(contextProvider, sharedPreferencesProvider);
  }
  
  /**
   * Returns a bare view model with neither member set, so a caller who uses this alone must inject
   * Context and SharedPreferences itself.
   */
  public static RLSemaFullInspectionSubmissionDialogViewModel newInstance()
  {
    return new RLSemaFullInspectionSubmissionDialogViewModel();
  }
  
  @Override
  public RLSemaFullInspectionSubmissionDialogViewModel get()
  {
    // Construction comes before injection, so the view model's constructor cannot use either
    // member.
    RLSemaFullInspectionSubmissionDialogViewModel viewModel = newInstance();
    BaseViewModelMembersInjector.injectContext(viewModel, this.context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(viewModel, this.sharedPreferences.get());
    return viewModel;
  }
}
