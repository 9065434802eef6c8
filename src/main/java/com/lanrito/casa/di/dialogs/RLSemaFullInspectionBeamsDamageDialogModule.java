/*
 * Lets Dagger Android inject RLSemaFullInspectionBeamsDamageDialogFragment. The module installs a
 * subcomponent that injects one fragment instance, and the bind method stores that subcomponent's
 * factory in the class-keyed injector map. Injection works for this fragment only in a component
 * whose module list includes this module, because the map entry exists nowhere else.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBeamsDamageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionBeamsDamageDialogModule.RLSemaFullInspectionBeamsDamageDialogSubcomponent.class)
public abstract class RLSemaFullInspectionBeamsDamageDialogModule {

    private RLSemaFullInspectionBeamsDamageDialogModule() {
    }

    /**
     * Lists no modules, so the fragment's dependencies must come from bindings visible in the
     * parent component.
     */
    @Subcomponent
    public interface RLSemaFullInspectionBeamsDamageDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionBeamsDamageDialogFragment> {
        @Subcomponent.Factory
        interface RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionBeamsDamageDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionBeamsDamageDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionBeamsDamageDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionBeamsDamageDialogInjectorFactory(RLSemaFullInspectionBeamsDamageDialogSubcomponent.RLSemaFullInspectionBeamsDamageDialogSubcomponentBuilder builder);
}
