/*
 * Fills the Context and SharedPreferences members of an existing RackEyeRegistrationViewModel,
 * resolving each provider when injectMembers runs and assigning through
 * BaseViewModelMembersInjector, just as RackEyeRegistrationFactory does after constructing.
 */
package com.lanrito.casa.dialog.rackeyeregistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeRegistrationMembersInjector implements
    MembersInjector<RackEyeRegistrationViewModel> {

  /**
   * Queried again on every injection rather than held as a resolved value.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public RackEyeRegistrationMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Exposes the injector as a MembersInjector without resolving either provider.
   */
  public static MembersInjector<RackEyeRegistrationViewModel> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new RackEyeRegistrationMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(RackEyeRegistrationViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
