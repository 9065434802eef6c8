/*
 * Builds AddPostDialog2 objects on demand. get makes a plain instance through newInstance, then
 * injects a Context and SharedPreferences through BaseViewModelMembersInjector, each taken from
 * its provider at that moment.
 */
package com.lanrito.casa.dialog.addPost;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AddPostFactory implements Factory<AddPostDialog2> {
    /**
     * Being a provider, it defers the Context lookup until get runs, not until construction.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddPostFactory(javax.inject.Provider<Context> contextProvider,
                          javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    public static AddPostFactory create(javax.inject.Provider<Context> contextProvider,
                                        javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddPostFactory(contextProvider, prefsProvider);
    }

    /**
     * Performs no injection; the returned dialog has neither context nor preferences until someone
     * injects them.
     */
    public static AddPostDialog2 newInstance() {
        return new AddPostDialog2();
    }

    /**
     * Each call produces a fresh dialog and makes one request to each provider, context first.
     */
    @Override public AddPostDialog2 get() {
        AddPostDialog2 instance = newInstance();
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
        return instance;
    }
}
