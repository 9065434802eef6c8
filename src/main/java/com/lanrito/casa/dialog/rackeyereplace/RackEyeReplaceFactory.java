/*
 * Supplies RackEyeReplaceViewModel objects to Dagger: get constructs one with the no-argument
 * constructor and then injects a Context and SharedPreferences, each taken from its provider, via
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.rackeyereplace;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeReplaceFactory implements Factory<RackEyeReplaceViewModel> {

  /**
   * Resolved lazily on every get call, so each view model gets the provider's result at that time.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public RackEyeReplaceFactory(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * A new view model is built and injected per call; nothing is cached.
   */
  @Override
  public RackEyeReplaceViewModel get() {
    RackEyeReplaceViewModel instance = newInstance();
    // Same calls in the same order as RackEyeReplaceMembersInjector, keeping both paths
    // equivalent.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static RackEyeReplaceFactory create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new RackEyeReplaceFactory(context, sharedPreferences);
  }

  /**
   * Skips injection; a view model obtained here has neither member until injected.
   */
  public static RackEyeReplaceViewModel newInstance() {
    return new RackEyeReplaceViewModel();
  }
}
