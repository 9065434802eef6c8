/*
 * Registers an injector for AddAisleDialog: the subcomponent below injects a single dialog, and
 * its factory is bound into the class-keyed map of AndroidInjector factories.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.addaisle.AddAisleDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddAisleDialogModule.AddAisleDialogSubcomponent.class)
public abstract class AddAisleDialogModule {

    @Subcomponent
    public interface AddAisleDialogSubcomponent extends AndroidInjector<AddAisleDialog> {

        @Subcomponent.Factory
        interface AddAisleDialogSubcomponentBuilder extends AndroidInjector.Factory<AddAisleDialog> {
        }
    }

    private AddAisleDialogModule() {
        // no instances
    }

    /**
     * Dagger implements this abstract method itself; it is never called directly, only read for
     * the binding it declares.
     */
    @Binds
    @ClassKey(AddAisleDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAddAisleDialogInjector(AddAisleDialogSubcomponent.AddAisleDialogSubcomponentBuilder builder);
}
