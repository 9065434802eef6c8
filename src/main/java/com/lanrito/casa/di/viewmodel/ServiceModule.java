package com.lanrito.casa.di.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

/**
 * The view-model factory the fragments and dialogs are given.
 */
@Module
public abstract class ServiceModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
