/*
 * Supplies ResolutionDetail objects. get() constructs one through newInstance(), and then two
 * BaseViewModelMembersInjector calls fill in its Context and SharedPreferences from the providers
 * the factory keeps.
 */
package com.lanrito.casa.dialog.resolution;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolutionDetailFactory implements Factory<ResolutionDetail> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ResolutionDetailFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResolutionDetail get() {
    // A new ResolutionDetail is created on every get(), so no instance is ever shared between
    // callers.
    ResolutionDetail instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * This gives the same result as calling the constructor directly, and the providers are stored
   * unchanged.
   */
  public static ResolutionDetailFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ResolutionDetailFactory(contextProvider, preferencesProvider);
  }

  public static ResolutionDetail newInstance() {
    return new ResolutionDetail();
  }
}
