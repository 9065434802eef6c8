/*
 * Makes NoDamageSubmittedViewModel instances for dependency injection. get() builds the view model
 * with its no-argument constructor, then fills Context and SharedPreferences through the base view
 * model helpers, the same two steps the members injector performs on existing instances.
 */
package com.lanrito.casa.dialog.inspectionnodamagesubmitted;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NoDamageSubmittedViewModelFactory
  implements Factory<NoDamageSubmittedViewModel>
{
  private final Provider<Context> context;
  private final Provider<SharedPreferences> sharedPreferences;
  
  public NoDamageSubmittedViewModelFactory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    this.context = contextProvider;
    this.sharedPreferences = sharedPreferencesProvider;
  }
  
  public static NoDamageSubmittedViewModelFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider)
  {
    return new NoDamageSubmittedViewModelFactory(contextProvider, sharedPreferencesProvider);
  }
  
  /**
   * Gives back an uninjected instance, and both members stay unset until the helpers run.
   */
  public static NoDamageSubmittedViewModel newInstance()
  {
    return new NoDamageSubmittedViewModel();
  }
  
  @Override
  public NoDamageSubmittedViewModel get()
  {
    // Creating the instance first means the injected members are not yet present inside the
    // constructor; they arrive only after it returns.
    NoDamageSubmittedViewModel viewModel = newInstance();
    BaseViewModelMembersInjector.injectContext(viewModel, this.context.get());
    BaseViewModelMembersInjector.injectSharedPreferences(viewModel, this.sharedPreferences.get());
    return viewModel;
  }
}
