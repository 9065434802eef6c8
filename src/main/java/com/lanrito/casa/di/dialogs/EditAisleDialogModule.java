/*
 * Makes EditAisleDialog injectable. The dispatcher finds the factory under EditAisleDialog.class,
 * calls create(dialog), and the resulting subcomponent fills the dialog's fields.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.editaisle.EditAisleDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditAisleDialogModule.EditAisleDialogSubcomponent.class)
public abstract class EditAisleDialogModule {

    private EditAisleDialogModule() {
    }

    /**
     * Has no modules, so missing parent bindings surface as errors when the graph is checked, not
     * at runtime.
     */
    @Subcomponent
    public interface EditAisleDialogSubcomponent extends AndroidInjector<EditAisleDialog> {
        @Subcomponent.Factory
        interface EditAisleDialogSubcomponentBuilder extends AndroidInjector.Factory<EditAisleDialog> {
        }
    }

    // Registers the injector factory for EditAisleDialog in the multibound injector map.
    @Binds
    @ClassKey(EditAisleDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditAisleDialogInjectorFactory(
            EditAisleDialogSubcomponent.EditAisleDialogSubcomponentBuilder builder);
}
