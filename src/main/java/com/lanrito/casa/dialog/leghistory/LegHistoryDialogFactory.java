/*
 * Builds a LegHistoryDialog2 through its no-argument constructor, then hands it a Context and a
 * SharedPreferences taken from the two providers stored at construction. The static create() wraps
 * the providers in a factory, and get() runs the whole build. newInstance() only constructs the
 * object and skips both injection steps.
 */
package com.lanrito.casa.dialog.leghistory;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LegHistoryDialogFactory implements Factory<LegHistoryDialog2> {
  /**
   * The providers are stored rather than resolved here, so every get() call asks them for a value
   * again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LegHistoryDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LegHistoryDialog2 get() {
    // The object has to exist before either inject call can receive it. The context provider is
    // queried before the preferences provider.
    LegHistoryDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static LegHistoryDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LegHistoryDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  public static LegHistoryDialog2 newInstance() {
    return new LegHistoryDialog2();
  }
}
