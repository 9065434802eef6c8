/*
 * Supplies a Context and a SharedPreferences to an OfflineRackeyesDialog2 that already exists;
 * this class never constructs one. create() wraps the two providers. Each injectMembers() call
 * draws one value from each provider and passes them to BaseViewModelMembersInjector, with the
 * context first and the preferences second.
 */
package com.lanrito.casa.dialog.offlinerackeyes;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineRackeyesDialogMembersInjector implements MembersInjector<OfflineRackeyesDialog2> {
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public OfflineRackeyesDialogMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<OfflineRackeyesDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new OfflineRackeyesDialogMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(OfflineRackeyesDialog2 instance) {
    // Both providers are queried again on each injection call instead of being cached in this
    // class.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
