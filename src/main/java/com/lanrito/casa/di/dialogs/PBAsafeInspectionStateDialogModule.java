/*
 * Connects PBAsafeInspectionStateDialog to Dagger's Android injection through a per-instance
 * subcomponent whose factory is keyed by the dialog class in the injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspectionstate.barrierPost.PBAsafeInspectionStateDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PBAsafeInspectionStateDialogModule.PBAsafeInspectionStateDialogSubcomponent.class)
public abstract class PBAsafeInspectionStateDialogModule {

    /**
     * Inherits the bindings of the component that includes this module, which is what lets the
     * dialog receive them.
     */
    @Subcomponent
    public interface PBAsafeInspectionStateDialogSubcomponent extends AndroidInjector<PBAsafeInspectionStateDialog> {

        @Subcomponent.Factory
        interface PBAsafeInspectionStateDialogSubcomponentBuilder extends AndroidInjector.Factory<PBAsafeInspectionStateDialog> {
        }
    }

    private PBAsafeInspectionStateDialogModule() {
        // no instances
    }

    /**
     * Without this entry no factory is found for the dialog and injection fails at run time.
     */
    @Binds
    @ClassKey(PBAsafeInspectionStateDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPBAsafeInspectionStateDialogInjector(
            PBAsafeInspectionStateDialogSubcomponent.PBAsafeInspectionStateDialogSubcomponentBuilder builder);
}
