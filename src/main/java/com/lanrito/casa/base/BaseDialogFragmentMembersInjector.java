/*
 * Populates a BaseDialogFragment with five dependencies taken from providers: the Android
 * injector, shared preferences, a ViewModelProvider.Factory, a Json instance and a Picasso
 * instance. injectMembers first passes the Android injector to DaggerDialogFragment's member
 * injector, then calls the static inject methods for the other four fields in a fixed order. Each
 * static method is a plain field assignment, so a caller can set one dependency alone. The fields
 * must be visible from this package.
 */
package com.lanrito.casa.base;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class BaseDialogFragmentMembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Supplies the image loader stored in the fragment's picasso field.
   */
  private final Provider<Picasso> picassoProvider;

  public BaseDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Json> jsonProvider,
      Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonProvider = jsonProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Json> jsonProvider,
      Provider<Picasso> picassoProvider) {
    return new BaseDialogFragmentMembersInjector(androidInjectorProvider, sharedPreferencesProvider, viewModelFactoryProvider, jsonProvider, picassoProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each provider's get runs once per injectMembers call. A provider that builds new objects
    // therefore gives every injected fragment its own instance, while a provider that returns one
    // shared object gives them all the same one.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectJson(instance, jsonProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  @InjectedFieldSignature("com.lanrito.casa.base.BaseDialogFragment.json")
  public static void injectJson(BaseDialogFragment instance, Json json) {
    instance.json = json;
  }

  @InjectedFieldSignature("com.lanrito.casa.base.BaseDialogFragment.picasso")
  public static void injectPicasso(BaseDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.lanrito.casa.base.BaseDialogFragment.sharedPreferences")
  public static void injectSharedPreferences(BaseDialogFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Only assigns the factory field; no view model is created at this point.
   */
  @InjectedFieldSignature("com.lanrito.casa.base.BaseDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
