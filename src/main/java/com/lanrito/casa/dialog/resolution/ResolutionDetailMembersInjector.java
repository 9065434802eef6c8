/*
 * Injects the Context and SharedPreferences into a ResolutionDetail that already exists. It uses
 * the same two providers and calls as ResolutionDetailFactory, without creating the object.
 */
package com.lanrito.casa.dialog.resolution;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolutionDetailMembersInjector implements MembersInjector<ResolutionDetail> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ResolutionDetailMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ResolutionDetail> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ResolutionDetailMembersInjector(contextProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ResolutionDetail instance) {
    // Each injection fetches its value from its provider at the moment of the call. For example,
    // two injectMembers() calls make four provider calls in total.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
