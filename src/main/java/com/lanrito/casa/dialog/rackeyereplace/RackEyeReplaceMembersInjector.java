/*
 * Injects a Context and SharedPreferences into a RackEyeReplaceViewModel built elsewhere, asking
 * each provider at injection time and assigning both through BaseViewModelMembersInjector, the
 * same helper RackEyeReplaceFactory calls after construction.
 */
package com.lanrito.casa.dialog.rackeyereplace;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeReplaceMembersInjector implements
    MembersInjector<RackEyeReplaceViewModel> {

  /**
   * Queried during each injectMembers call, so repeated injections resolve it again.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public RackEyeReplaceMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Returns the injector typed as MembersInjector; the providers are untouched until injection.
   */
  public static MembersInjector<RackEyeReplaceViewModel> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new RackEyeReplaceMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(RackEyeReplaceViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
