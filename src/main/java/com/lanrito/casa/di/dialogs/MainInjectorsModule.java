package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.MainActivity;
import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * This ensures that the associated classes get DI'ed with minimal necessary Android dependencies.
 */
@Module
public abstract class MainInjectorsModule {
    /**
     * Generates a MainActivity subcomponent; MainActivityModule2 bindings are visible only inside
     * it.
     */
    @ContributesAndroidInjector(modules = MainActivityModule2.class)
    @NotNull
    public abstract MainActivity contributeMainActivityInjector();

    /**
     * Never called; only the return type matters.
     */
    @ContributesAndroidInjector
    @NotNull
    public abstract ScanRFIDDFragment contributeScanRfidDialogInjector();
}
