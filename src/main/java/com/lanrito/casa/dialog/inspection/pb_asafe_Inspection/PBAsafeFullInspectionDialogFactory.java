/*
 * Hands out InspectionViewModel objects: get() constructs one through newInstance, then gives it
 * the context and shared preferences drawn from the two providers stored by the constructor, by
 * way of BaseViewModelMembersInjector. The static create method is just a second route to the
 * constructor.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Produces InspectionViewModel, not a dialog class. Context and shared preferences are set after
 * construction through BaseViewModelMembersInjector.
 */
@DaggerGenerated
public final class PBAsafeFullInspectionDialogFactory implements Factory<InspectionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PBAsafeFullInspectionDialogFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InspectionViewModel get() {
    // One new view model per get() call; this factory holds no shared instance.
    InspectionViewModel instance = newInstance();
    // Context is injected before shared preferences, and both providers are queried only at this
    // point.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static PBAsafeFullInspectionDialogFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PBAsafeFullInspectionDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * The object returned here has had neither injection applied; only get() performs them.
   */
  public static InspectionViewModel newInstance() {
    return new InspectionViewModel();
  }
}
