/*
 * Makes PBAsafeResolutionInspectionSummaryDialogFragment injectable: a subcomponent declared here
 * performs member injection on one fragment, and its factory is entered in the injector map keyed
 * by the fragment class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionInspectionSummaryDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PBAsafeResolutionInspectionSummaryDialogFragmentModule.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.class)
public abstract class PBAsafeResolutionInspectionSummaryDialogFragmentModule {

    /**
     * Being listed in the module's subcomponents attribute makes this a child of any component
     * that installs the module, so the fragment sees the parent's bindings.
     */
    @Subcomponent
    public interface PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent extends AndroidInjector<PBAsafeResolutionInspectionSummaryDialogFragment> {

        @Subcomponent.Factory
        interface PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<PBAsafeResolutionInspectionSummaryDialogFragment> {
        }
    }

    private PBAsafeResolutionInspectionSummaryDialogFragmentModule() {
        // no instances
    }

    /**
     * Entry a dispatching injector reads by class.
     */
    @Binds
    @ClassKey(PBAsafeResolutionInspectionSummaryDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPBAsafeResolutionInspectionSummaryDialogFragmentInjector(
            PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponent.PBAsafeResolutionInspectionSummaryDialogFragmentSubcomponentBuilder builder);
}
