/*
 * Supplies EditZoneDialog2 objects: get() creates one through newInstance and then hands it a
 * Context and a SharedPreferences, drawn from the stored providers, via
 * BaseViewModelMembersInjector. The constructor and create only keep the providers, so both values
 * are fetched inside get() and again on each further call.
 */
package com.lanrito.casa.dialog.editzone;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class EditZoneDialogFactory implements Factory<EditZoneDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditZoneDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EditZoneDialog2 get() {
    // The instance must exist before either inject call can take it; without the two lines that
    // follow, it would come back with neither value passed in.
    EditZoneDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static EditZoneDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditZoneDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static EditZoneDialog2 newInstance() {
    return new EditZoneDialog2();
  }
}
