/*
 * Lets Dagger Android inject RLSemaFullInspectionHorizontalDamageDialogFragment. The module
 * installs a subcomponent for the fragment and binds that subcomponent's factory into the injector
 * map under the fragment's class. Because the map is keyed by class, any other module binding the
 * same key in the same component would be rejected by Dagger as a duplicate.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionHorizontalDamageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionHorizontalDamageDialogModule.RLSemaFullInspectionHorizontalDamageDialogSubcomponent.class)
public abstract class RLSemaFullInspectionHorizontalDamageDialogModule {

    private RLSemaFullInspectionHorizontalDamageDialogModule() {
    }

    /**
     * Draws every dependency from the parent component, since it declares no modules.
     */
    @Subcomponent
    public interface RLSemaFullInspectionHorizontalDamageDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionHorizontalDamageDialogFragment> {
        /**
         * Dagger implements this; each create call yields a new subcomponent for the one fragment
         * passed in.
         */
        @Subcomponent.Factory
        interface RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionHorizontalDamageDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionHorizontalDamageDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionHorizontalDamageDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionHorizontalDamageDialogInjectorFactory(RLSemaFullInspectionHorizontalDamageDialogSubcomponent.RLSemaFullInspectionHorizontalDamageDialogSubcomponentBuilder builder);
}
