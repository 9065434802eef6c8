/*
 * Lets RackeyeDialogs receive field injection. The map key is RackeyeDialogs.class, so the
 * dispatcher routes only instances of exactly that class here. Each injection creates a fresh
 * subcomponent through the factory below.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.views.rackeye.RackeyeDialogs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FullInspectionDialogModule.FullInspectionDialogSubcomponent.class)
public abstract class FullInspectionDialogModule {

    private FullInspectionDialogModule() {
    }

    @Subcomponent
    public interface FullInspectionDialogSubcomponent extends AndroidInjector<RackeyeDialogs> {
        /**
         * The inherited create(RackeyeDialogs) binds the target instance; nothing else is
         * declared.
         */
        @Subcomponent.Factory
        interface FullInspectionDialogSubcomponentBuilder extends AndroidInjector.Factory<RackeyeDialogs> {
        }
    }

    // Registers the injector factory for RackeyeDialogs in the multibound injector map.
    @Binds
    @ClassKey(RackeyeDialogs.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFullInspectionDialogInjectorFactory(
            FullInspectionDialogSubcomponent.FullInspectionDialogSubcomponentBuilder builder);
}
