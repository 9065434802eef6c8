/*
 * Passes a Context and a SharedPreferences into a DeleteLegViewModel that the caller already
 * holds, routing both through BaseViewModelMembersInjector. The providers are stored unresolved
 * and asked again on each injectMembers call, so calling it twice on one instance passes whatever
 * each provider returns at that moment.
 */
package com.lanrito.casa.dialog.deleteleg;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class DeleteLegDialogMembersInjector implements MembersInjector<DeleteLegViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeleteLegDialogMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DeleteLegViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeleteLegDialogMembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DeleteLegViewModel instance) {
    // These are the same two calls, in the same order, as DeleteLegDialogFactory.get(), so
    // building through the factory and injecting here pass members identically.
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
