/*
 * Registers ScanRFIDDFragment in the dagger.android map under its exact class. Injecting the
 * fragment makes the dispatcher call create(fragment) on the factory below and inject through the
 * new subcomponent.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.scanrfid.ScanRFIDDFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ScanRfidDialogModule.ScanRfidDialogSubcomponent.class)
public abstract class ScanRfidDialogModule {

    private ScanRfidDialogModule() {
    }

    /**
     * Lists no modules, so every dependency comes from the parent graph.
     */
    @Subcomponent
    public interface ScanRfidDialogSubcomponent extends AndroidInjector<ScanRFIDDFragment> {
        @Subcomponent.Factory
        interface ScanRfidDialogSubcomponentBuilder extends AndroidInjector.Factory<ScanRFIDDFragment> {
        }
    }

    // Registers the injector factory for ScanRFIDDFragment in the multibound injector map.
    @Binds
    @ClassKey(ScanRFIDDFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindScanRfidDialogInjectorFactory(
            ScanRfidDialogSubcomponent.ScanRfidDialogSubcomponentBuilder builder);
}
