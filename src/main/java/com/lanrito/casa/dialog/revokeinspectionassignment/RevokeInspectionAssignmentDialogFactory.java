/*
 * Creates RevokeInspectionAssignmentViewModel objects. newInstance() constructs the bare view
 * model, and get() then passes it a Context and SharedPreferences through
 * BaseViewModelMembersInjector using the stored providers. Construction always comes first,
 * because the injector needs an existing object.
 */
package com.lanrito.casa.dialog.revokeinspectionassignment;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RevokeInspectionAssignmentDialogFactory implements Factory<RevokeInspectionAssignmentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * The constructor keeps the two providers and makes no calls on them, so the factory holds no
   * Context or preferences of its own.
   */
  public RevokeInspectionAssignmentDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RevokeInspectionAssignmentViewModel get() {
    RevokeInspectionAssignmentViewModel instance = newInstance();
    // This injection runs once per get() call, using values fetched at that moment rather than
    // cached ones.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static RevokeInspectionAssignmentDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new RevokeInspectionAssignmentDialogFactory(contextProvider, preferencesProvider);
  }

  /**
   * A view model returned from here has no Context and no preferences until someone injects them.
   */
  public static RevokeInspectionAssignmentViewModel newInstance() {
    return new RevokeInspectionAssignmentViewModel();
  }
}
