/*
 * Gives an existing NoDamageSubmittedViewModel its Context and SharedPreferences. Each
 * injectMembers call reads both stored providers and passes the values to the shared base view
 * model helpers, which actually set the members.
 */
package com.lanrito.casa.dialog.inspectionnodamagesubmitted;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

@DaggerGenerated
public final class NoDamageSubmittedMembersInjector
  implements MembersInjector<NoDamageSubmittedViewModel>
{
  /**
   * Providers are held instead of resolved values, so each lookup is put off until injection.
   */
  private final Provider<Context> context;
  private final Provider<SharedPreferences> sharedPreferences;
  
  public NoDamageSubmittedMembersInjector(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.context = contextProvider;
    this.sharedPreferences = sharedPreferencesProvider;
  }
  
  public static MembersInjector<NoDamageSubmittedViewModel> create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new NoDamageSubmittedMembersInjector(contextProvider, sharedPreferencesProvider);
  }
  
  @Override
  public void injectMembers(NoDamageSubmittedViewModel viewModel)
  {
    // Context is injected first, then SharedPreferences, with a separate provider lookup for each
    // on every call.
    BaseViewModelMembersInjector.injectContext(viewModel, this.context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(viewModel, this.sharedPreferences.get());
  }
}
