/*
 * Builds ViewModelFactory objects around a map from each ViewModel class to a provider of that
 * ViewModel, taken from viewModelsProvider.
 */
package com.lanrito.casa.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import java.util.Map;

@DaggerGenerated
public final class ViewModelMapFactory implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

    public ViewModelMapFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    @Override
    public ViewModelFactory get() {
        // The map is requested on every call, so each new ViewModelFactory gets whatever map the
        // provider returns at that time.
        return newInstance(this.viewModelsProvider.get());
    }

    public static ViewModelMapFactory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        return new ViewModelMapFactory(viewModelsProvider);
    }

    /**
     * This method calls none of the map's providers; it only hands the map to the constructor.
     */
    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new ViewModelFactory(map);
    }
}
