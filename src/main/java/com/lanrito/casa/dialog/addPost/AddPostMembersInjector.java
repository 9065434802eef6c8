/*
 * Supplies the Context and SharedPreferences to an AddPostDialog2 that already exists. On each
 * injectMembers call it pulls one value from each provider and forwards it to
 * BaseViewModelMembersInjector.
 */
package com.lanrito.casa.dialog.addPost;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrito.casa.base.BaseViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddPostMembersInjector implements MembersInjector<AddPostDialog2> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SharedPreferences> prefsProvider;

    public AddPostMembersInjector(javax.inject.Provider<Context> contextProvider,
                            javax.inject.Provider<SharedPreferences> prefsProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static entry point equal to calling the constructor, exposed under the MembersInjector type.
     */
    public static MembersInjector<AddPostDialog2> create(javax.inject.Provider<Context> contextProvider,
                                                         javax.inject.Provider<SharedPreferences> prefsProvider) {
        return new AddPostMembersInjector(contextProvider, prefsProvider);
    }

    /**
     * No values are kept between calls; repeating this on one dialog fetches and passes them
     * again, context before preferences.
     */
    @Override public void injectMembers(AddPostDialog2 instance) {
        BaseViewModelMembersInjector.injectContext(instance, contextProvider.get());
        BaseViewModelMembersInjector.injectSharedPreferences(instance, prefsProvider.get());
    }
}
