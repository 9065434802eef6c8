/*
 * Supplies PBAsafeFullInspectionSubmissionDialogViewModel objects wired with context and shared
 * preferences. get() runs newInstance, then feeds the new object and each provider's current value
 * to BaseViewModelMembersInjector, context first; create and the constructor only store the
 * providers for later.
 */
package com.lanrito.casa.dialog.inspection.pb_asafe_Inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Builds PBAsafeFullInspectionSubmissionDialogViewModel, then sets context and shared preferences
 * through BaseViewModelMembersInjector. newInstance only runs the no-argument constructor.
 */
@DaggerGenerated
public final class PBAsafeFullInspectionSubmissionViewModelFactory implements 
    Factory<PBAsafeFullInspectionSubmissionDialogViewModel> {
  /**
   * Held for the factory's lifetime; get() is the only method here that calls it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PBAsafeFullInspectionSubmissionViewModelFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PBAsafeFullInspectionSubmissionDialogViewModel get() {
    // Every get() produces its own view model; no instance is kept or reused.
    PBAsafeFullInspectionSubmissionDialogViewModel instance = newInstance();
    // Provider lookups happen here, once each per get(), not at construction.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards both providers to the constructor.
   */
  public static PBAsafeFullInspectionSubmissionViewModelFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PBAsafeFullInspectionSubmissionViewModelFactory(contextProvider, sharedPreferencesProvider);
  }

  public static PBAsafeFullInspectionSubmissionDialogViewModel newInstance() {
    return new PBAsafeFullInspectionSubmissionDialogViewModel();
  }
}
