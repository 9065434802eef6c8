/*
 * Constructs RestRepo from a CasaApiService and a kotlinx.serialization Json instance, each taken
 * from its own provider. get() resolves both and forwards them to newInstance, which calls the
 * RestRepo constructor directly.
 */
package com.lanrito.casa.repos;

import com.lanrito.casa.api.CasaApiService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
public final class RestRepoFactory implements Factory<RestRepo> {
    private final Provider<CasaApiService> apiProvider;
    private final Provider<Json> jsonProvider;

    public RestRepoFactory(Provider<CasaApiService> apiProvider, Provider<Json> jsonProvider) {
        this.apiProvider = apiProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public RestRepo get() {
        // The API service is fetched before the Json instance, and every call produces a new
        // RestRepo.
        return newInstance(this.apiProvider.get(), this.jsonProvider.get());
    }

    public static RestRepoFactory create(Provider<CasaApiService> apiProvider, Provider<Json> jsonProvider) {
        return new RestRepoFactory(apiProvider, jsonProvider);
    }

    public static RestRepo newInstance(CasaApiService casaApiService, Json json) {
        return new RestRepo(casaApiService, json);
    }
}
