/*
 * Produces a LegInfoDialog2 by calling the no-argument newInstance() and then passing it a Context
 * and a SharedPreferences from the stored providers. create() is the static way to build the
 * factory around those providers. Code that calls newInstance() directly gets an object with
 * neither injection applied.
 */
package com.lanrito.casa.dialog.leginfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LegInfoDialogFactory implements Factory<LegInfoDialog2> {
  /**
   * Both providers stay unresolved until get() runs, and they are queried again on each call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LegInfoDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LegInfoDialog2 get() {
    // Construction comes first because both injection helpers take the finished instance. Each
    // get() returns a distinct new object.
    LegInfoDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static LegInfoDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LegInfoDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static LegInfoDialog2 newInstance() {
    return new LegInfoDialog2();
  }
}
