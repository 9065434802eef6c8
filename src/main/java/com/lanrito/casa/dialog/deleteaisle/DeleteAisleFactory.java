/*
 * Supplies DeleteAisleDialog objects: get() constructs one, then passes it a context and shared
 * preferences from the two providers via BaseViewModelMembersInjector, asking both providers anew
 * on each call.
 */
package com.lanrito.casa.dialog.deleteaisle;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteAisleFactory implements Factory<DeleteAisleDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeleteAisleFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeleteAisleDialog get() {
    // The dialog has to exist before its members can be passed in, so construction precedes both
    // inject calls.
    DeleteAisleDialog instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DeleteAisleFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeleteAisleFactory(contextProvider, preferencesProvider);
  }

  /**
   * Bare construction with no values passed in, shared by get() for its first step.
   */
  public static DeleteAisleDialog newInstance() {
    return new DeleteAisleDialog();
  }
}
