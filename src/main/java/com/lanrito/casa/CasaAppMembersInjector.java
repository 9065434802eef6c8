/*
 * Sets the injected fields of a CasaApp from three providers. injectMembers pulls one value from
 * each provider on every call and hands them out in a fixed order. The Android injector goes
 * first, through DaggerApplication's own member injector, then the shared preferences, then the
 * Json instance. The static inject methods assign the fields directly, so they can be called on
 * their own to set a single field. They rely on those fields being reachable from this package.
 */
package com.lanrito.casa;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class CasaAppMembersInjector implements MembersInjector<CasaApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Json> jsonProvider;

  public CasaAppMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Json> jsonProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Works like the constructor. The providers are only stored here and are not queried until
   * injectMembers runs.
   */
  public static MembersInjector<CasaApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Json> jsonProvider) {
    return new CasaAppMembersInjector(androidInjectorProvider, sharedPreferencesProvider, jsonProvider);
  }

  @Override
  public void injectMembers(CasaApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectJson(instance, jsonProvider.get());
  }

  @InjectedFieldSignature("com.lanrito.casa.CasaApp.json")
  public static void injectJson(CasaApp instance, Json json) {
    instance.json = json;
  }

  @InjectedFieldSignature("com.lanrito.casa.CasaApp.sharedPreferences")
  public static void injectSharedPreferences(CasaApp instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
