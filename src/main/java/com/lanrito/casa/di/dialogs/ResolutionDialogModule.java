package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolution.pb_asafe.PBAsafeResolutionDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Keyed by PBAsafeResolutionDialogFragment; injection dispatch matches the exact runtime class, so
 * subclasses need their own map entry.
 */
@Module(subcomponents = ResolutionDialogModule.ResolutionDialogSubcomponent.class)
public abstract class ResolutionDialogModule {

    private ResolutionDialogModule() {
    }

    @Subcomponent
    public interface ResolutionDialogSubcomponent extends AndroidInjector<PBAsafeResolutionDialogFragment> {
        /**
         * Empty: the inherited create() binds the PBAsafeResolutionDialogFragment instance into the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface ResolutionDialogSubcomponentBuilder extends AndroidInjector.Factory<PBAsafeResolutionDialogFragment> {
        }
    }

    // Registers the injector factory for PBAsafeResolutionDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(PBAsafeResolutionDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindResolutionDialogInjectorFactory(
            ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder builder);
}
