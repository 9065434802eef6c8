/*
 * Each get() call constructs a new DeleteRunViewModel and then, through
 * BaseViewModelMembersInjector, passes it a context followed by shared preferences, with both
 * values requested from the providers during that call.
 */
package com.lanrito.casa.dialog.deleteRun;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Creates DeleteRunViewModel and fills its context and preferences from the two providers.
 */
@DaggerGenerated
public final class DeleteRunFactory implements Factory<DeleteRunViewModel> {
  /**
   * Held as a provider so the context is resolved per get() call rather than captured when the
   * factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeleteRunFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeleteRunViewModel get() {
    DeleteRunViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DeleteRunFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeleteRunFactory(contextProvider, preferencesProvider);
  }

  /**
   * No injection happens here; callers that use this directly must inject context and preferences
   * themselves.
   */
  public static DeleteRunViewModel newInstance() {
    return new DeleteRunViewModel();
  }
}
