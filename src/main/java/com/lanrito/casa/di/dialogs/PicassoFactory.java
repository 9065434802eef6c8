/*
 * Produces a Picasso instance by resolving a String and a Context from providers and handing both,
 * with the module instance, to the module's providePicasso, rejecting a null result.
 */
package com.lanrito.casa.di.dialogs;

import android.content.Context;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class PicassoFactory implements Factory<Picasso> {
    private final AppModule2 module;
    private final Provider<String> urlProvider;
    private final Provider<Context> contextProvider;

    public PicassoFactory(AppModule2 module, Provider<String> urlProvider,
                          Provider<Context> contextProvider) {
        this.module = module;
        this.urlProvider = urlProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Resolves the URL before the context, on every call; nothing is cached here.
     */
    @Override
    public Picasso get() {
        return providePicasso(module, urlProvider.get(), contextProvider.get());
    }

    public static PicassoFactory create(AppModule2 module, Provider<String> urlProvider,
                                        Provider<Context> contextProvider) {
        return new PicassoFactory(module, urlProvider, contextProvider);
    }

    /**
     * Throws NullPointerException if the module returns null, so get never yields null.
     */
    public static Picasso providePicasso(AppModule2 instance, String url, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providePicasso(url, context));
    }
}
