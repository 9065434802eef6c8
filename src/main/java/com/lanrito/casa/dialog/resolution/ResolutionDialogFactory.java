/*
 * Builds ResolutionDialog2 objects. After constructing an empty instance, get() sets its Context
 * and its SharedPreferences through BaseViewModelMembersInjector, taking each from its own
 * provider, and then returns the instance.
 */
package com.lanrito.casa.dialog.resolution;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolutionDialogFactory implements Factory<ResolutionDialog2> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ResolutionDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResolutionDialog2 get() {
    // newInstance() is used here so that construction stays in one place with the static entry
    // point.
    ResolutionDialog2 instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ResolutionDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ResolutionDialogFactory(contextProvider, preferencesProvider);
  }

  /**
   * The result has no injected members. Use get() or the matching members injector to complete it.
   */
  public static ResolutionDialog2 newInstance() {
    return new ResolutionDialog2();
  }
}
