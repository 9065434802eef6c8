/*
 * Makes LocationInfoDialog injectable by filing its subcomponent factory under
 * LocationInfoDialog.class. The dispatcher uses that entry to build one subcomponent per injection
 * call.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.locationinfo.LocationInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LocationInfoDialogModule.LocationInfoDialogSubcomponent.class)
public abstract class LocationInfoDialogModule {

    private LocationInfoDialogModule() {
    }

    /**
     * Lists no modules, so fields the dialog injects must be satisfiable from the parent graph.
     */
    @Subcomponent
    public interface LocationInfoDialogSubcomponent extends AndroidInjector<LocationInfoDialog> {
        @Subcomponent.Factory
        interface LocationInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<LocationInfoDialog> {
        }
    }

    // Registers the injector factory for LocationInfoDialog in the multibound injector map.
    @Binds
    @ClassKey(LocationInfoDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLocationInfoDialogInjectorFactory(
            LocationInfoDialogSubcomponent.LocationInfoDialogSubcomponentBuilder builder);
}
