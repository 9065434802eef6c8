/*
 * Constructs a MyProfileDialogViewModel from a RestRepo and a kotlinx Json, and then injects a
 * Context and a SharedPreferences into the constructed object. All four providers are stored by
 * the constructor, and each get() queries them once in the order repo, json, context, preferences.
 * create() builds the factory, and newInstance() performs the bare constructor call.
 */
package com.lanrito.casa.dialog.myprofile;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;
import com.lanrito.casa.repos.RestRepo;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Unlike the dialog factories, this one passes a RestRepo and a Json to the
 * MyProfileDialogViewModel constructor, then injects context and shared preferences afterwards.
 */
@DaggerGenerated
public final class MyProfileDialogViewModelFactory implements Factory<MyProfileDialogViewModel> {
  private final Provider<RestRepo> restRepoProvider;

  private final Provider<kotlinx.serialization.json.Json> jsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MyProfileDialogViewModelFactory(Provider<RestRepo> restRepoProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.restRepoProvider = restRepoProvider;
    this.jsonProvider = jsonProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MyProfileDialogViewModel get() {
    // The repo and the json have to be resolved before construction because the constructor takes
    // them. Context and preferences can only go to the object once it exists.
    MyProfileDialogViewModel instance = newInstance(restRepoProvider.get(), jsonProvider.get());
    BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModelMembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static MyProfileDialogViewModelFactory create(Provider<RestRepo> restRepoProvider,
      Provider<kotlinx.serialization.json.Json> jsonProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyProfileDialogViewModelFactory(restRepoProvider, jsonProvider, contextProvider, sharedPreferencesProvider);
  }

  /**
   * This performs neither injection step. MyProfileDialogViewModelMembersInjector can supply
   * context and preferences afterwards.
   */
  public static MyProfileDialogViewModel newInstance(RestRepo restRepo, kotlinx.serialization.json.Json json) {
    return new MyProfileDialogViewModel(restRepo, json);
  }
}
