/*
 * Registers RLSemaInspectionViewDialog with the dispatching injector. The map key is the dialog's
 * exact class, so only instances of that class reach the factory below. Each injection creates a
 * new subcomponent for that one instance.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspectionview.rackingLeg.RLSemaInspectionViewDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RackingLegViewDialogModule.RackingLegViewDialogSubcomponent.class)
public abstract class RackingLegViewDialogModule {

    private RackingLegViewDialogModule() {
    }

    /**
     * Adds no modules, so bindings come solely from the parent graph.
     */
    @Subcomponent
    public interface RackingLegViewDialogSubcomponent extends AndroidInjector<RLSemaInspectionViewDialog> {
        @Subcomponent.Factory
        interface RackingLegViewDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaInspectionViewDialog> {
        }
    }

    // Registers the injector factory for RLSemaInspectionViewDialog in the multibound injector map.
    @Binds
    @ClassKey(RLSemaInspectionViewDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRackingLegViewDialogInjectorFactory(
            RackingLegViewDialogSubcomponent.RackingLegViewDialogSubcomponentBuilder builder);
}
