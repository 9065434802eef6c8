/*
 * Builds a Retrofit instance by resolving four providers, a URL string, an OkHttpClient, a kotlinx
 * Json and an OkHttp Call.Factory, and passing them with the module instance to the module's
 * provideRetrofit. The static create and provideRetrofit methods let callers either keep a lazy
 * factory or build a Retrofit directly from values already in hand.
 */
package com.lanrito.casa.di.dialogs;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@dagger.internal.DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule2 module;
    private final Provider<String> urlProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Json> jsonProvider;
    private final Provider<Call.Factory> callFactoryProvider;

    public RetrofitFactory(AppModule2 module, Provider<String> urlProvider,
                           Provider<OkHttpClient> okHttpClientProvider,
                           Provider<Json> jsonProvider,
                           Provider<Call.Factory> callFactoryProvider) {
        this.module = module;
        this.urlProvider = urlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.jsonProvider = jsonProvider;
        this.callFactoryProvider = callFactoryProvider;
    }

    /**
     * Each call resolves the providers again, in the order URL, client, Json, call factory;
     * nothing is cached here, so whether values are shared depends on the providers passed in.
     */
    @Override
    public Retrofit get() {
        return provideRetrofit(module, urlProvider.get(), okHttpClientProvider.get(), jsonProvider.get(), callFactoryProvider.get());
    }

    /**
     * Stores the five arguments without resolving any provider.
     */
    public static RetrofitFactory create(AppModule2 module, Provider<String> urlProvider,
                                         Provider<OkHttpClient> okHttpClientProvider,
                                         Provider<Json> jsonProvider,
                                         Provider<Call.Factory> callFactoryProvider) {
        return new RetrofitFactory(module, urlProvider, okHttpClientProvider, jsonProvider, callFactoryProvider);
    }

    /**
     * A null from the module raises NullPointerException here rather than reaching the object
     * graph.
     */
    public static Retrofit provideRetrofit(AppModule2 instance, String url,
                                           OkHttpClient okHttpClient,
                                           Json json, Call.Factory callFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(url, okHttpClient, json, callFactory));
    }
}
