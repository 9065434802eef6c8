/*
 * Builds PostHistoryDialog2 objects for Dagger: get creates one with the no-argument constructor,
 * then passes a Context and SharedPreferences from the two providers to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.postHistory;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostHistoryFactory implements Factory<PostHistoryDialog2> {

  /**
   * Queried on every get call rather than once here, so each new object receives whatever the
   * provider yields at that moment.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public PostHistoryFactory(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * No caching: every call returns a separate, freshly injected object.
   */
  @Override
  public PostHistoryDialog2 get() {
    PostHistoryDialog2 instance = newInstance();
    // Context is set before SharedPreferences, and the same base helper is used by
    // PostHistoryMembersInjector, so both paths fill the members identically.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public static PostHistoryFactory create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new PostHistoryFactory(context, sharedPreferences);
  }

  /**
   * Construction alone: an object taken from here has neither member set until a members injector
   * is applied to it.
   */
  public static PostHistoryDialog2 newInstance() {
    return new PostHistoryDialog2();
  }
}
