/*
 * Registers PBAsafeInspectionViewDialog for Android injection: the subcomponent injects one
 * dialog, and the binding below places its factory in the class-keyed map a dispatching injector
 * reads.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspectionview.barrierPost.PBAsafeInspectionViewDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PBAsafeInspectionViewDialogModule.PBAsafeInspectionViewDialogSubcomponent.class)
public abstract class PBAsafeInspectionViewDialogModule {

    @Subcomponent
    public interface PBAsafeInspectionViewDialogSubcomponent extends AndroidInjector<PBAsafeInspectionViewDialog> {

        /**
         * Called with the dialog instance; one subcomponent results per call.
         */
        @Subcomponent.Factory
        interface PBAsafeInspectionViewDialogSubcomponentBuilder extends AndroidInjector.Factory<PBAsafeInspectionViewDialog> {
        }
    }

    private PBAsafeInspectionViewDialogModule() {
        // no instances
    }

    /**
     * Keyed by the exact runtime class, so subclasses need their own entry.
     */
    @Binds
    @ClassKey(PBAsafeInspectionViewDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPBAsafeInspectionViewDialogInjector(
            PBAsafeInspectionViewDialogSubcomponent.PBAsafeInspectionViewDialogSubcomponentBuilder builder);
}
