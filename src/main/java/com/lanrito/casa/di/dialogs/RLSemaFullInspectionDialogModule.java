/*
 * Lets Dagger Android inject RLSemaFullInspectionDialog: the module declares a subcomponent for
 * the dialog and binds that subcomponent's factory into the injector map under
 * RLSemaFullInspectionDialog's class. The binding exists only where a component includes this
 * module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionDialogModule.RLSemaFullInspectionDialogSubcomponent.class)
public abstract class RLSemaFullInspectionDialogModule {

    private RLSemaFullInspectionDialogModule() {
    }

    /**
     * Has no modules of its own, so every binding the dialog needs must be visible from the parent
     * component.
     */
    @Subcomponent
    public interface RLSemaFullInspectionDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionDialog> {
        @Subcomponent.Factory
        interface RLSemaFullInspectionDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionDialog> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionDialog in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionDialogInjectorFactory(RLSemaFullInspectionDialogSubcomponent.RLSemaFullInspectionDialogSubcomponentBuilder builder);
}
