/*
 * Gives an already-constructed DeleteRunViewModel its context and shared preferences, through the
 * same BaseViewModelMembersInjector calls DeleteRunFactory makes after building one.
 */
package com.lanrito.casa.dialog.deleteRun;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Sets context and preferences on a DeleteRunViewModel built elsewhere.
 */
@DaggerGenerated
public final class DeleteRunMembersInjector implements MembersInjector<DeleteRunViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeleteRunMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns a new injector around the given providers; no values are read yet.
   */
  public static MembersInjector<DeleteRunViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeleteRunMembersInjector(contextProvider, preferencesProvider);
  }

  /**
   * The caller's object receives the values and nothing is returned; since the providers are asked
   * on every call, repeated injection passes whatever they return each time.
   */
  @Override
  public void injectMembers(DeleteRunViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
