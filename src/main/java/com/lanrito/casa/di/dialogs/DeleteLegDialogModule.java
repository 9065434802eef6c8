/*
 * Sets up member injection for DeleteLegConfirmDialog as a child subcomponent whose factory is
 * stored in the injector map under that dialog's class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deleteleg.DeleteLegConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeleteLegDialogModule.DeleteLegDialogSubcomponent.class)
public abstract class DeleteLegDialogModule {

    /**
     * Abstract bindings only; never constructed.
     */
    private DeleteLegDialogModule() {
    }

    /**
     * Without modules, any field the dialog injects must be provided by the parent component, or
     * Dagger fails the build.
     */
    @Subcomponent
    public interface DeleteLegDialogSubcomponent extends AndroidInjector<DeleteLegConfirmDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DeleteLegConfirmDialog> {
        }
    }

    // Registers the injector factory for DeleteLegConfirmDialog in the multibound injector map.
    @Binds
    @ClassKey(DeleteLegConfirmDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteLegDialogInjectorFactory(DeleteLegDialogSubcomponent.Builder builder);
}
