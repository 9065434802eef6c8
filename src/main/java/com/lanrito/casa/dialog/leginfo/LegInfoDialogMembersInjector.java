/*
 * Injects a Context and a SharedPreferences into a LegInfoDialog2 that already exists; this class
 * never constructs one. create() wraps the two providers. On every injectMembers() call, one value
 * is drawn from each provider and handed to BaseViewModelMembersInjector, with the context going
 * first.
 */
package com.lanrito.casa.dialog.leginfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LegInfoDialogMembersInjector implements MembersInjector<LegInfoDialog2> {
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public LegInfoDialogMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<LegInfoDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new LegInfoDialogMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(LegInfoDialog2 instance) {
    // Provider lookups happen on each injection, so two calls may receive values fetched at
    // different times.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
