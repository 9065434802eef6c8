package com.lanrito.casa.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import e.a.c_2;

import java.util.Map;

/**
 * Creates a new ViewModelFactory on every get(), reading the view-model map at that moment rather
 * than at construction.
 */
@e_2
public final class ViewModelMapFactory implements Factory<ViewModelFactory> {
    private final c_2<Map<Class<? extends ViewModel>, c_2<ViewModel>>> viewModelsProvider;

    public ViewModelMapFactory(c_2<Map<Class<? extends ViewModel>, c_2<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(this.viewModelsProvider.get());
    }

    public static ViewModelMapFactory create(c_2<Map<Class<? extends ViewModel>, c_2<ViewModel>>> viewModelsProvider) {
        return new ViewModelMapFactory(viewModelsProvider);
    }

    /**
     * The map is keyed by view-model class. Its values are handed over unresolved; no view model
     * is created here.
     */
    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, c_2<ViewModel>> map) {
        return new ViewModelFactory(map);
    }
}
