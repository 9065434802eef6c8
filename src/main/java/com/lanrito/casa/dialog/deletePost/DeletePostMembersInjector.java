/*
 * Injects a context and shared preferences into a DeletePostViewModel that already exists, using
 * the same two calls as DeletePostFactory.get() after its construction step.
 */
package com.lanrito.casa.dialog.deletePost;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Sets context and preferences on a DeletePostViewModel built elsewhere.
 */
@DaggerGenerated
public final class DeletePostMembersInjector implements MembersInjector<DeletePostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeletePostMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Typed as MembersInjector so callers see only injectMembers, not the concrete class.
   */
  public static MembersInjector<DeletePostViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeletePostMembersInjector(contextProvider, preferencesProvider);
  }

  /**
   * Both providers are read on each call; injecting the same object again sends whatever they
   * return at that time.
   */
  @Override
  public void injectMembers(DeletePostViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
  }
}
