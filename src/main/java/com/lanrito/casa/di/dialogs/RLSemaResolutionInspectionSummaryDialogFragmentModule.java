/*
 * Connects RLSemaResolutionInspectionSummaryDialogFragment to Dagger's Android injection: the
 * subcomponent declared here injects one fragment instance, and its factory is keyed by the
 * fragment class in the injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionInspectionSummaryDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaResolutionInspectionSummaryDialogFragmentModule.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.class)
public abstract class RLSemaResolutionInspectionSummaryDialogFragmentModule {

    /**
     * Inherits the installing component's bindings.
     */
    @Subcomponent
    public interface RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent extends AndroidInjector<RLSemaResolutionInspectionSummaryDialogFragment> {

        /**
         * Takes the fragment being injected and returns a new subcomponent for it.
         */
        @Subcomponent.Factory
        interface RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<RLSemaResolutionInspectionSummaryDialogFragment> {
        }
    }

    private RLSemaResolutionInspectionSummaryDialogFragmentModule() {
        // no instances
    }

    /**
     * Without this map entry, a dispatching injector finds no factory for the fragment and
     * injection fails at run time.
     */
    @Binds
    @ClassKey(RLSemaResolutionInspectionSummaryDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaResolutionInspectionSummaryDialogFragmentInjector(
            RLSemaResolutionInspectionSummaryDialogFragmentSubcomponent.RLSemaResolutionInspectionSummaryDialogFragmentSubcomponentBuilder builder);
}
