/*
 * Lets AddZoneDialog receive field injection: the module declares a subcomponent and binds that
 * subcomponent's factory into a class-keyed map of injector factories.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.addzone.AddZoneDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddZoneDialogBindings.AddZoneSubcomponent.class)
public abstract class AddZoneDialogBindings {
    private AddZoneDialogBindings() {}

    @Subcomponent
    public interface AddZoneSubcomponent extends AndroidInjector<AddZoneDialog> {
        @Subcomponent.Factory
        interface AddZoneSubcomponentBuilder extends AndroidInjector.Factory<AddZoneDialog> {}
    }

    /**
     * This is a Binds rather than a provides method, so the subcomponent factory itself becomes
     * the map value under AddZoneDialog.class, with no wrapper.
     */
    @Binds
    @ClassKey(AddZoneDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(AddZoneSubcomponent.AddZoneSubcomponentBuilder builder);
}
