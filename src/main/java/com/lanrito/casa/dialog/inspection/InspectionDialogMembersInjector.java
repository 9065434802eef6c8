/*
 * Injects context and shared preferences into an InspectionDialog that was constructed elsewhere,
 * matching the steps InspectionDialogFactory.get() runs after newInstance.
 */
package com.lanrito.casa.dialog.inspection;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class InspectionDialogMembersInjector implements MembersInjector<InspectionDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the providers unqueried; the lookups wait until injectMembers.
   */
  public InspectionDialogMembersInjector(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<InspectionDialog> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InspectionDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Takes no part in construction: the instance passed in must already exist, and it receives
   * context first, then shared preferences.
   */
  @Override
  public void injectMembers(InspectionDialog instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
