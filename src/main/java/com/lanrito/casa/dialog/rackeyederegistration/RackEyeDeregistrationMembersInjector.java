/*
 * Injects a Context and SharedPreferences into an already constructed
 * RackEyeDeregistrationViewModel, fetching each from its provider when injectMembers is called and
 * assigning both through BaseViewModelMembersInjector, the same route RackEyeDeregistrationFactory
 * takes after creating one.
 */
package com.lanrito.casa.dialog.rackeyederegistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeDeregistrationMembersInjector implements
    MembersInjector<RackEyeDeregistrationViewModel> {

  /**
   * Resolved during each injectMembers call instead of once, so every injection asks the provider
   * again.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public RackEyeDeregistrationMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Hands back the injector typed as MembersInjector; the providers are not queried here.
   */
  public static MembersInjector<RackEyeDeregistrationViewModel> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new RackEyeDeregistrationMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(RackEyeDeregistrationViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
