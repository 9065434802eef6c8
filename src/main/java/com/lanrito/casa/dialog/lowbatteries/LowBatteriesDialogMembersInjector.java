/*
 * Hands a Context and a SharedPreferences to an existing LowBatteriesDialog2 and does not create
 * the object itself. create() only wraps the providers. injectMembers() asks each provider for a
 * value every time it runs and passes the results to BaseViewModelMembersInjector in a fixed
 * order, context then preferences.
 */
package com.lanrito.casa.dialog.lowbatteries;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LowBatteriesDialogMembersInjector implements MembersInjector<LowBatteriesDialog2> {
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public LowBatteriesDialogMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<LowBatteriesDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new LowBatteriesDialogMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(LowBatteriesDialog2 instance) {
    // The provider values are taken at this moment rather than cached when the injector was
    // created.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
