/*
 * Supplies a Call.Factory by calling AppModule2.provideHttpClient() on every get(). A null return
 * is rejected with a NullPointerException by checkNotNullFromProvides.
 */
package com.lanrito.casa.di.dialogs;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.Call;

@DaggerGenerated
public final class ProvideHttpClientFactory implements Factory<Call.Factory> {
    private final AppModule2 module;

    public ProvideHttpClientFactory(AppModule2 module) {
        this.module = module;
    }

    public static ProvideHttpClientFactory create(AppModule2 module) {
        return new ProvideHttpClientFactory(module);
    }

    /**
     * This static entry lets code holding the module obtain the value without creating a factory.
     */
    public static Call.Factory provideHttpClient(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClient());
    }

    @Override
    public Call.Factory get() {
        return provideHttpClient(module);
    }
}
