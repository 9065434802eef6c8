/*
 * Gives a Context and a SharedPreferences to a NotificationsDialog2 that some other code has
 * already constructed, since this class never builds one. The static create() wraps the providers.
 * Every injectMembers() call asks each provider for a value and forwards both to
 * BaseViewModelMembersInjector, context before preferences.
 */
package com.lanrito.casa.dialog.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsDialogMembersInjector implements MembersInjector<NotificationsDialog2> {
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public NotificationsDialogMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<NotificationsDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new NotificationsDialogMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(NotificationsDialog2 instance) {
    // The providers are consulted at injection time rather than when the injector is created.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
