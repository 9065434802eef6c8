/*
 * Lets EditRunDialog receive injected fields: the subcomponent below handles one instance, and its
 * factory is keyed by the dialog class in the injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.editrun.EditRunDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditRunDialogModule.EditRunDialogSubcomponent.class)
public abstract class EditRunDialogModule {

    @Subcomponent
    public interface EditRunDialogSubcomponent extends AndroidInjector<EditRunDialog> {

        @Subcomponent.Factory
        interface EditRunDialogSubcomponentBuilder extends AndroidInjector.Factory<EditRunDialog> {
        }
    }

    private EditRunDialogModule() {
        // no instances
    }

    /**
     * Without this entry, injecting EditRunDialog fails at run time because no factory is found
     * for its class.
     */
    @Binds
    @ClassKey(EditRunDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditRunDialogInjector(EditRunDialogSubcomponent.EditRunDialogSubcomponentBuilder builder);
}
