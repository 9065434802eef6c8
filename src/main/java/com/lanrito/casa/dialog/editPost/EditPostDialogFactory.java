/*
 * Supplies EditPostViewModel objects: get() makes one with newInstance, then hands it to
 * BaseViewModelMembersInjector with a Context and a SharedPreferences pulled from the stored
 * providers. Because the constructor and create merely keep the providers, both values are looked
 * up only when get() runs, and again on each later call.
 */
package com.lanrito.casa.dialog.editPost;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class EditPostDialogFactory implements Factory<EditPostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditPostDialogFactory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EditPostViewModel get() {
    EditPostViewModel instance = newInstance();
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static EditPostDialogFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditPostDialogFactory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Creates the object and nothing more; the result has not been passed a Context or
   * SharedPreferences, which is why get() follows this with the two inject calls.
   */
  public static EditPostViewModel newInstance() {
    return new EditPostViewModel();
  }
}
