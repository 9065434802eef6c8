/*
 * Lets Dagger Android inject RLSemaFullInspectionBeamsDeflectionDialogFragment. A subcomponent
 * performs the injection, and its factory is stored under the fragment's class in the injector
 * map, the map consulted with the runtime class of the object being injected. If two modules in
 * one component use the same class key, Dagger reports a duplicate map key.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDeflectionDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionBeamsDeflectionDialogModule.RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.class)
public abstract class RLSemaFullInspectionBeamsDeflectionDialogModule {

    private RLSemaFullInspectionBeamsDeflectionDialogModule() {
    }

    @Subcomponent
    public interface RLSemaFullInspectionBeamsDeflectionDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionBeamsDeflectionDialogFragment> {
        /**
         * Dagger generates the implementation; create(fragment) returns a subcomponent bound to
         * that single fragment.
         */
        @Subcomponent.Factory
        interface RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionBeamsDeflectionDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionBeamsDeflectionDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionBeamsDeflectionDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionBeamsDeflectionDialogInjectorFactory(RLSemaFullInspectionBeamsDeflectionDialogSubcomponent.RLSemaFullInspectionBeamsDeflectionDialogSubcomponentBuilder builder);
}
