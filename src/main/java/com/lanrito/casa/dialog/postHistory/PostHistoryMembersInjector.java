/*
 * Fills the Context and SharedPreferences members of a PostHistoryDialog2 that already exists,
 * pulling each value from its provider at injection time and delegating the assignment to
 * BaseViewModelMembersInjector, just as PostHistoryFactory does after constructing.
 */
package com.lanrito.casa.dialog.postHistory;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PostHistoryMembersInjector implements MembersInjector<PostHistoryDialog2> {

  /**
   * Read on each injectMembers call, not cached, so repeated injection may deliver a different
   * object if the provider does.
   */
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public PostHistoryMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers stay untouched
   * until injection.
   */
  public static MembersInjector<PostHistoryDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new PostHistoryMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(PostHistoryDialog2 instance) {
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
