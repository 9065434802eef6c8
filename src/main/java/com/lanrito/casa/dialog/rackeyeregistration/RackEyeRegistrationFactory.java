/*
 * Builds RackEyeRegistrationViewModel objects for Dagger: get creates one through the no-argument
 * constructor, then pulls a Context and SharedPreferences from the two providers and passes them
 * to BaseViewModelMembersInjector to set the members.
 */
package com.lanrito.casa.dialog.rackeyeregistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeRegistrationFactory implements Factory<RackEyeRegistrationViewModel> {

  /**
   * Kept as a provider and queried per get call, so each view model receives the value current at
   * creation.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public RackEyeRegistrationFactory(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Every call constructs and injects a new view model; no instance is reused.
   */
  @Override
  public RackEyeRegistrationViewModel get() {
    RackEyeRegistrationViewModel instance = newInstance();
    // Uses the same helper and order as RackEyeRegistrationMembersInjector, so both creation
    // routes leave the same members set.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * Only wraps the providers; none is called until get.
   */
  public static RackEyeRegistrationFactory create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new RackEyeRegistrationFactory(context, sharedPreferences);
  }

  /**
   * Construction alone, without injection; both members stay unset until an injector fills them.
   */
  public static RackEyeRegistrationViewModel newInstance() {
    return new RackEyeRegistrationViewModel();
  }
}
