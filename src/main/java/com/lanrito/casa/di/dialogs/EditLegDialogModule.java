/*
 * Connects EditLegDialog to dagger.android. Its factory sits in the Class-keyed map, and each
 * injection call builds a throwaway subcomponent bound to the dialog instance.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.editleg.EditLegDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditLegDialogModule.EditLegDialogSubcomponent.class)
public abstract class EditLegDialogModule {

    private EditLegDialogModule() {
    }

    /**
     * Adds no modules, so the dialog can only receive bindings visible in the parent component.
     */
    @Subcomponent
    public interface EditLegDialogSubcomponent extends AndroidInjector<EditLegDialog> {
        @Subcomponent.Factory
        interface EditLegDialogSubcomponentBuilder extends AndroidInjector.Factory<EditLegDialog> {
        }
    }

    // Registers the injector factory for EditLegDialog in the multibound injector map.
    @Binds
    @ClassKey(EditLegDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditLegDialogInjectorFactory(
            EditLegDialogSubcomponent.EditLegDialogSubcomponentBuilder builder);
}
