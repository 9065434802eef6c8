/*
 * Registers ResolutionDialog with Dagger's Android injection through a per-instance subcomponent
 * and a factory binding keyed by ResolutionDialog.class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolution.ResolutionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ResolutionDialogModule2.ResolutionDialogSubcomponent.class)
public abstract class ResolutionDialogModule2 {

    /**
     * Sees the bindings of the component that includes this module.
     */
    @Subcomponent
    public interface ResolutionDialogSubcomponent extends AndroidInjector<ResolutionDialog> {

        @Subcomponent.Factory
        interface ResolutionDialogSubcomponentBuilder extends AndroidInjector.Factory<ResolutionDialog> {
        }
    }

    private ResolutionDialogModule2() {
        // no instances
    }

    /**
     * Any other binding with this same key in the map would fail the build.
     */
    @Binds
    @ClassKey(ResolutionDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindResolutionDialogInjector(ResolutionDialogSubcomponent.ResolutionDialogSubcomponentBuilder builder);
}
