/*
 * Supplies the Context and SharedPreferences to a LegHistoryDialog2 that was constructed somewhere
 * else, since this class never creates one. The static create() wraps the providers. Each
 * injectMembers() call fetches one value from each provider and passes both to
 * BaseViewModelMembersInjector, context first.
 */
package com.lanrito.casa.dialog.leghistory;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LegHistoryDialogMembersInjector implements MembersInjector<LegHistoryDialog2> {
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public LegHistoryDialogMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<LegHistoryDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new LegHistoryDialogMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(LegHistoryDialog2 instance) {
    // Values are read from the providers when injection runs, not when create() runs.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
