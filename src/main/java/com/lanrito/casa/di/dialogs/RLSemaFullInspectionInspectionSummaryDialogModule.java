/*
 * Lets Dagger Android inject RLSemaFullInspectionInspectionSummaryDialogFragment. This module
 * installs the subcomponent below, and its bind method makes the subcomponent's factory the
 * injector map value for the fragment's class. Injection for that fragment works only in a
 * component whose module list includes this module, because no other entry for that key exists.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionInspectionSummaryDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionInspectionSummaryDialogModule.RLSemaFullInspectionInspectionSummaryDialogSubcomponent.class)
public abstract class RLSemaFullInspectionInspectionSummaryDialogModule {

    private RLSemaFullInspectionInspectionSummaryDialogModule() {
    }

    @Subcomponent
    public interface RLSemaFullInspectionInspectionSummaryDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionInspectionSummaryDialogFragment> {
        /**
         * Creates the subcomponent from the fragment instance through the create method of
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionInspectionSummaryDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionInspectionSummaryDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionInspectionSummaryDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionInspectionSummaryDialogInjectorFactory(RLSemaFullInspectionInspectionSummaryDialogSubcomponent.RLSemaFullInspectionInspectionSummaryDialogSubcomponentBuilder builder);
}
