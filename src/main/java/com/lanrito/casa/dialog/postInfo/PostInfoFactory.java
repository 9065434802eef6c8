/*
 * Supplies PostInfoViewModel objects through Dagger's Factory interface: get constructs a bare
 * view model, then injects a Context and SharedPreferences obtained from the two providers through
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.postInfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostInfoFactory implements Factory<PostInfoViewModel> {

  /**
   * Kept as a provider and queried on each get, so values are resolved lazily per object.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public PostInfoFactory(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Each call yields a new view model; this factory keeps no reference to it.
   */
  @Override
  public PostInfoViewModel get() {
    PostInfoViewModel instance = newInstance();
    // The order matches PostInfoMembersInjector, which makes the same two calls on objects built
    // elsewhere.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so creating the factory resolves nothing.
   */
  public static PostInfoFactory create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new PostInfoFactory(context, sharedPreferences);
  }

  /**
   * Bypasses injection; the returned view model lacks both members until something injects them.
   */
  public static PostInfoViewModel newInstance() {
    return new PostInfoViewModel();
  }
}
