/*
 * Injects a Context and a SharedPreferences into an OfflineGatewaysDialog2 that was constructed
 * elsewhere; this class does not create the object. create() wraps the providers. injectMembers()
 * fetches a new value from each provider on every call and passes both to
 * BaseViewModelMembersInjector, handling the context first.
 */
package com.lanrito.casa.dialog.offlinegateways;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineGatewaysDialogMembersInjector implements MembersInjector<OfflineGatewaysDialog2> {
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public OfflineGatewaysDialogMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<OfflineGatewaysDialog2> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new OfflineGatewaysDialogMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(OfflineGatewaysDialog2 instance) {
    // Values come from the providers at this point, not from anything captured in create().
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
