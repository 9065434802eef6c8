/*
 * Registers EditZoneDialog for Android injection by declaring its subcomponent and mapping that
 * subcomponent's factory under the dialog class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.editzone.EditZoneDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditZoneDialogModule.EditZoneDialogSubcomponent.class)
public abstract class EditZoneDialogModule {

    /**
     * Listing it in the module's subcomponents attribute makes it a child of any installing
     * component.
     */
    @Subcomponent
    public interface EditZoneDialogSubcomponent extends AndroidInjector<EditZoneDialog> {

        /**
         * Its create method receives the dialog to inject.
         */
        @Subcomponent.Factory
        interface EditZoneDialogSubcomponentBuilder extends AndroidInjector.Factory<EditZoneDialog> {
        }
    }

    private EditZoneDialogModule() {
        // no instances
    }

    @Binds
    @ClassKey(EditZoneDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditZoneDialogInjector(EditZoneDialogSubcomponent.EditZoneDialogSubcomponentBuilder builder);
}
