/*
 * Populates a BaseFragment with four dependencies from providers: the Android injector, shared
 * preferences, a ViewModelProvider.Factory and a Json instance. injectMembers hands the Android
 * injector to DaggerFragment's member injector for the inherited field. It then assigns the shared
 * preferences, the factory and the Json instance through the static inject methods, in that order.
 * It follows the same pattern as the dialog-fragment injector but has no Picasso field.
 */
package com.lanrito.casa.base;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Json> jsonProvider;

  public BaseFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Json> jsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Json> jsonProvider) {
    return new BaseFragmentMembersInjector(androidInjectorProvider, sharedPreferencesProvider, viewModelFactoryProvider, jsonProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The superclass member is set first, then this class's fields. Each get call happens per
    // injection, so injecting a recreated fragment fetches all four values again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectJson(instance, jsonProvider.get());
  }

  @InjectedFieldSignature("com.lanrito.casa.base.BaseFragment.json")
  public static void injectJson(BaseFragment instance, Json json) {
    instance.json = json;
  }

  @InjectedFieldSignature("com.lanrito.casa.base.BaseFragment.sharedPreferences")
  public static void injectSharedPreferences(BaseFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * A plain assignment of the factory; no view model is built here.
   */
  @InjectedFieldSignature("com.lanrito.casa.base.BaseFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
