/*
 * On every get(), a new DeletePostViewModel is constructed and then receives a context and shared
 * preferences, each requested from its provider at that moment, through
 * BaseViewModelMembersInjector; create() and the constructor only store the providers.
 */
package com.lanrito.casa.dialog.deletePost;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Creates DeletePostViewModel and fills its context and preferences from the two providers.
 */
@DaggerGenerated
public final class DeletePostFactory implements Factory<DeletePostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeletePostFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeletePostViewModel get() {
    // Building first and injecting after means the no-argument constructor runs before either
    // value has been passed in.
    DeletePostViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DeletePostFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeletePostFactory(contextProvider, preferencesProvider);
  }

  /**
   * Returns the object before any injection, so it lacks both values unless a caller injects them,
   * for example with DeletePostMembersInjector.
   */
  public static DeletePostViewModel newInstance() {
    return new DeletePostViewModel();
  }
}
