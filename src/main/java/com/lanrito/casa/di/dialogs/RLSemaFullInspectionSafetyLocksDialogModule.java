/*
 * Lets Dagger Android inject RLSemaFullInspectionSafetyLocksDialogFragment: a subcomponent injects
 * the fragment, and the bind method puts that subcomponent's factory into the class-keyed injector
 * map. The entry exists only where a component lists this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSafetyLocksDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionSafetyLocksDialogModule.RLSemaFullInspectionSafetyLocksDialogSubcomponent.class)
public abstract class RLSemaFullInspectionSafetyLocksDialogModule {

    private RLSemaFullInspectionSafetyLocksDialogModule() {
    }

    /**
     * Declares no modules, so the fragment is injected only from bindings the parent component can
     * see.
     */
    @Subcomponent
    public interface RLSemaFullInspectionSafetyLocksDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionSafetyLocksDialogFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RLSemaFullInspectionSafetyLocksDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionSafetyLocksDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionSafetyLocksDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionSafetyLocksDialogInjectorFactory(RLSemaFullInspectionSafetyLocksDialogSubcomponent.Builder builder);
}
