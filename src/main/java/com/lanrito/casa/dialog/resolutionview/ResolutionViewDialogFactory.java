/*
 * Makes ResolutionViewDialog2 objects. get() constructs a bare instance, then injects a Context
 * and a SharedPreferences obtained from the two providers fixed at construction, and returns the
 * prepared object.
 */
package com.lanrito.casa.dialog.resolutionview;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolutionViewDialogFactory implements Factory<ResolutionViewDialog2> {
  /**
   * This provider is the only source of the Context that get() passes to every instance it builds.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ResolutionViewDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResolutionViewDialog2 get() {
    ResolutionViewDialog2 instance = newInstance();
    // Both members are set before the return, so a caller of get() never sees a partly injected
    // object.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ResolutionViewDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ResolutionViewDialogFactory(contextProvider, preferencesProvider);
  }

  /**
   * This skips injection entirely, and the instance has neither a Context nor preferences set.
   */
  public static ResolutionViewDialog2 newInstance() {
    return new ResolutionViewDialog2();
  }
}
