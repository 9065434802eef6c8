/*
 * Makes RLSemaInspectionStateDialog injectable. Its subcomponent factory is filed under that exact
 * class in the dagger.android map. Each injection of the dialog builds a fresh subcomponent that
 * binds the instance and fills its fields.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspectionstate.rackingLeg.RLSemaInspectionStateDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RackingLegStateDialogModule.RackingLegStateDialogSubcomponent.class)
public abstract class RackingLegStateDialogModule {

    private RackingLegStateDialogModule() {
    }

    /**
     * Lists no modules, so the dialog's dependencies must all be bound in the enclosing component.
     */
    @Subcomponent
    public interface RackingLegStateDialogSubcomponent extends AndroidInjector<RLSemaInspectionStateDialog> {
        @Subcomponent.Factory
        interface RackingLegStateDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaInspectionStateDialog> {
        }
    }

    // Registers the injector factory for RLSemaInspectionStateDialog in the multibound injector map.
    @Binds
    @ClassKey(RLSemaInspectionStateDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRackingLegStateDialogInjectorFactory(
            RackingLegStateDialogSubcomponent.RackingLegStateDialogSubcomponentBuilder builder);
}
