/*
 * Passes a context and shared preferences, read from its providers at call time, to a
 * CleanAisleDialog2 that was constructed outside this class.
 */
package com.lanrito.casa.dialog.cleanaisle;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CleanAisleMembersInjector implements MembersInjector<CleanAisleDialog2> {
  /**
   * Queried on every injectMembers call, never at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CleanAisleMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CleanAisleDialog2> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CleanAisleMembersInjector(contextProvider, preferencesProvider);
  }

  /**
   * Performs the same two injector calls as CleanAisleFactory.get(), in the same order, but on the
   * caller's object instead of a new one.
   */
  @Override
  public void injectMembers(CleanAisleDialog2 instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
