package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolution.rackingLeg.RLSemaResolutionDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent for RLSemaResolutionDialogFragment, sharing the bindings of the
 * component that installs it.
 */
@Module(subcomponents = RackingLegResolutionDialogModule.RackingLegResolutionDialogSubcomponent.class)
public abstract class RackingLegResolutionDialogModule {

    @Subcomponent
    public interface RackingLegResolutionDialogSubcomponent extends AndroidInjector<RLSemaResolutionDialogFragment> {

        @Subcomponent.Factory
        interface RackingLegResolutionDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaResolutionDialogFragment> {
        }
    }

    private RackingLegResolutionDialogModule() {
        // no instances
    }

    /**
     * Keyed by RLSemaResolutionDialogFragment.class. The generic ResolutionDialog has its own key, so
     * the two do not clash.
     */
    @Binds
    @ClassKey(RLSemaResolutionDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRackingLegResolutionDialogInjector(RackingLegResolutionDialogSubcomponent.RackingLegResolutionDialogSubcomponentBuilder builder);
}
