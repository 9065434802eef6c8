/*
 * Creates InspectionDialog objects for dependency injection: get() chains the no-argument
 * constructor to two BaseViewModelMembersInjector calls that set context and then shared
 * preferences, each taken from a provider stored at construction. create and the constructor do
 * nothing but keep the providers.
 */
package com.lanrito.casa.dialog.inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Builds an InspectionDialog with context and shared preferences set through
 * BaseViewModelMembersInjector. newInstance by itself only runs the no-argument constructor.
 */
@DaggerGenerated
public final class InspectionDialogFactory implements Factory<InspectionDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InspectionDialogFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InspectionDialog get() {
    // A new InspectionDialog is built on every get(), and the factory keeps no reference to it.
    InspectionDialog instance = newInstance();
    // Both provider lookups happen here, at get() time, not when the factory is created.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static InspectionDialogFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InspectionDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static InspectionDialog newInstance() {
    return new InspectionDialog();
  }
}
