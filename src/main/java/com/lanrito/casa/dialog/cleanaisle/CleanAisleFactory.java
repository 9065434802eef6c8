/*
 * Creates CleanAisleDialog2 instances on request, each built with the no-argument constructor and
 * then given a context and shared preferences from the two providers via
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.cleanaisle;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CleanAisleFactory implements Factory<CleanAisleDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CleanAisleFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CleanAisleDialog2 get() {
    CleanAisleDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same two providers in a new factory; nothing is created or
   * injected until get() is called.
   */
  public static CleanAisleFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CleanAisleFactory(contextProvider, preferencesProvider);
  }

  /**
   * The instance returned here has had no context or preferences passed to it.
   */
  public static CleanAisleDialog2 newInstance() {
    return new CleanAisleDialog2();
  }
}
