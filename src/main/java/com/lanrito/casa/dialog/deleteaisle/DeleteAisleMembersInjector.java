/*
 * Passes a context and shared preferences to a DeleteAisleDialog built elsewhere, mirroring the
 * injection half of DeleteAisleFactory.get().
 */
package com.lanrito.casa.dialog.deleteaisle;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteAisleMembersInjector implements MembersInjector<DeleteAisleDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Keeps the providers only; values are fetched later, inside injectMembers.
   */
  public DeleteAisleMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DeleteAisleDialog> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeleteAisleMembersInjector(contextProvider, preferencesProvider);
  }

  /**
   * Context is handed over before preferences, each read from its provider during this call, and
   * the instance passed in is the one that receives them.
   */
  @Override
  public void injectMembers(DeleteAisleDialog instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
