/*
 * Supplies CasaApiService to Dagger. get() first resolves a Retrofit instance through its provider
 * and then hands it to the static provideApi, which asks AppModule2.provideApi for the service.
 * The static create and provideApi let callers either build a factory or obtain a service directly
 * from a module and a Retrofit they already hold.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.api.CasaApiService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The app's API service, created by the module from the Retrofit instance on every get().
 */
@DaggerGenerated
public final class ProvideApiFactory implements Factory<CasaApiService> {
    private final AppModule2 module;

    private final Provider<Retrofit> retrofitProvider;

    public ProvideApiFactory(AppModule2 module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvideApiFactory create(AppModule2 module, Provider<Retrofit> retrofitProvider) {
        return new ProvideApiFactory(module, retrofitProvider);
    }

    public static CasaApiService provideApi(AppModule2 module, Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null service never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.provideApi(retrofit));
    }

    @Override
    public CasaApiService get() {
        // The Retrofit provider is queried on each call, so whether the same Retrofit is reused
        // depends on that provider.
        return provideApi(module, retrofitProvider.get());
    }
}
