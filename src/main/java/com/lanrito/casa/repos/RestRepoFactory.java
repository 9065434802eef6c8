package com.lanrito.casa.repos;

import com.lanrito.casa.api.CasaApiService;

import dagger.internal.Factory;
import dagger.internal.e_2;

import e.a.c_2;

import kotlinx.serialization.json.Json;

/**
 * Creates a new RestRepo on every get(), fetching the API service and Json instance at each call.
 */
@e_2
public final class RestRepoFactory implements Factory<RestRepo> {
    private final c_2<CasaApiService> apiProvider;
    private final c_2<Json> jsonProvider;

    public RestRepoFactory(c_2<CasaApiService> apiProvider, c_2<Json> jsonProvider) {
        this.apiProvider = apiProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public RestRepo get() {
        return newInstance(this.apiProvider.get(), this.jsonProvider.get());
    }

    public static RestRepoFactory create(c_2<CasaApiService> apiProvider, c_2<Json> jsonProvider) {
        return new RestRepoFactory(apiProvider, jsonProvider);
    }

    /**
     * The arguments follow the RestRepo constructor order: API service first, then Json.
     */
    public static RestRepo newInstance(CasaApiService casaApiService, Json json) {
        return new RestRepo(casaApiService, json);
    }
}
