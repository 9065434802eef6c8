/*
 * Fills in the Context and SharedPreferences of a MyProfileDialogViewModel that has already been
 * built. It does not supply the RestRepo or Json constructor arguments. create() wraps the two
 * providers, and each injectMembers() call draws one value from each provider and passes both to
 * BaseViewModelMembersInjector, with the context first.
 */
package com.lanrito.casa.dialog.myprofile;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MyProfileDialogViewModelMembersInjector implements MembersInjector<MyProfileDialogViewModel> {
  private final Provider<Context> context;

  private final Provider<SharedPreferences> sharedPreferences;

  public MyProfileDialogViewModelMembersInjector(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    this.context = context;
    this.sharedPreferences = sharedPreferences;
  }

  public static MembersInjector<MyProfileDialogViewModel> create(Provider<Context> context,
      Provider<SharedPreferences> sharedPreferences) {
    return new MyProfileDialogViewModelMembersInjector(context, sharedPreferences);
  }

  @Override
  public void injectMembers(MyProfileDialogViewModel instance) {
    // The lookups are repeated on each call and are never cached in this class.
    BaseViewModelMembersInjector.injectContext(instance, context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
  }
}
