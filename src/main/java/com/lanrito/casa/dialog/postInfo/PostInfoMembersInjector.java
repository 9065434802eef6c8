/*
 * Injects a Context and SharedPreferences into an existing PostInfoViewModel, drawing each from
 * its provider when injectMembers runs and routing both through BaseViewModelMembersInjector, the
 * same helper PostInfoFactory uses after construction.
 */
package com.lanrito.casa.dialog.postInfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PostInfoMembersInjector implements MembersInjector<PostInfoViewModel> {

  /**
   * Not resolved at construction; get is called on it during every injection.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public PostInfoMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Exposes the injector through the MembersInjector interface; no provider is queried yet.
   */
  public static MembersInjector<PostInfoViewModel> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new PostInfoMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(PostInfoViewModel instance) {
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
