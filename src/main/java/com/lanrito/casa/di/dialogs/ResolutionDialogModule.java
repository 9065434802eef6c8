package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolution.pb_asafe.ResolutionDialogData;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Keyed by ResolutionDialogData; injection dispatch matches the exact runtime class, so subclasses
 * need their own map entry.
 */
@Module(subcomponents = ResolutionDialogModule.ResolutionDialogSubcomponent.class)
public abstract class ResolutionDialogModule {

    private ResolutionDialogModule() {
    }

    @Subcomponent
    public interface ResolutionDialogSubcomponent extends AndroidInjector<ResolutionDialogData> {
        /**
         * Empty: the inherited create() binds the ResolutionDialogData instance into the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface ResolutionDialogSubcomponentBuilder extends AndroidInjector.Factory<ResolutionDialogData> {
        }
    }

    // Registers the injector factory for ResolutionDialogData in the multibound injector map.
    @Binds
    @ClassKey(ResolutionDialogData.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindResolutionDialogInjectorFactory(
            ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder builder);
}
