/*
 * Lets Dagger Android inject RackEyeInfoDialog. The module and subcomponent carry the
 * RackeyeReplace name, but the injected type and the map key are both RackEyeInfoDialog. This
 * module's subcomponent factory is the value stored under that key in the injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.rackeyereplace.RackEyeInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RackeyeReplaceDialogModule.RackeyeReplaceDialogSubcomponent.class)
public abstract class RackeyeReplaceDialogModule {

    private RackeyeReplaceDialogModule() {
    }

    @Subcomponent
    public interface RackeyeReplaceDialogSubcomponent extends AndroidInjector<RackEyeInfoDialog> {
        /**
         * Dagger implements this factory; create(dialog) builds a subcomponent for that one
         * RackEyeInfoDialog.
         */
        @Subcomponent.Factory
        interface RackeyeReplaceDialogSubcomponentBuilder extends AndroidInjector.Factory<RackEyeInfoDialog> {
        }
    }

    // Registers the injector factory for RackEyeInfoDialog in the multibound injector map.
    @Binds
    @ClassKey(RackEyeInfoDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRackeyeReplaceDialogInjectorFactory(RackeyeReplaceDialogSubcomponent.RackeyeReplaceDialogSubcomponentBuilder builder);
}
