/*
 * Creates RackEyeDeregistrationViewModel objects for Dagger: get calls the no-argument
 * constructor, then resolves the Context and SharedPreferences providers and passes both values to
 * BaseViewModelMembersInjector to fill the corresponding members.
 */
package com.lanrito.casa.dialog.rackeyederegistration;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RackEyeDeregistrationFactory implements Factory<RackEyeDeregistrationViewModel> {

  /**
   * Stored unresolved and queried on every get, so each view model gets the provider's current
   * result.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public RackEyeDeregistrationFactory(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Returns a fresh view model each time; this factory retains no instance between calls.
   */
  @Override
  public RackEyeDeregistrationViewModel get() {
    RackEyeDeregistrationViewModel instance = newInstance();
    // Same helper calls in the same order as RackEyeDeregistrationMembersInjector, so
    // factory-built and externally built view models end up with identical members.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; nothing is fetched before get.
   */
  public static RackEyeDeregistrationFactory create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new RackEyeDeregistrationFactory(context, sharedPreferences);
  }

  /**
   * Plain construction: the returned view model has no Context or SharedPreferences until
   * injected.
   */
  public static RackEyeDeregistrationViewModel newInstance() {
    return new RackEyeDeregistrationViewModel();
  }
}
