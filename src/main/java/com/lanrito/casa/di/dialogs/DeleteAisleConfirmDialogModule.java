/*
 * Supplies the injector that fills DeleteAisleConfirmDialog's injected members, registered by its
 * class in the multibound map and built as a child of the component installing this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deleteaisle.DeleteAisleConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeleteAisleConfirmDialogModule.DeleteAisleConfirmDialogSubcomponent.class)
public abstract class DeleteAisleConfirmDialogModule {

    private DeleteAisleConfirmDialogModule() {
    }

    /**
     * Declares no modules; every dependency of the dialog is resolved in the parent component.
     */
    @Subcomponent
    public interface DeleteAisleConfirmDialogSubcomponent extends AndroidInjector<DeleteAisleConfirmDialog> {
        /**
         * create takes the dialog instance itself and binds it in the subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DeleteAisleConfirmDialog> {
        }
    }

    // Registers the injector factory for DeleteAisleConfirmDialog in the multibound injector map.
    @Binds
    @ClassKey(DeleteAisleConfirmDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteAisleConfirmDialogInjectorFactory(DeleteAisleConfirmDialogSubcomponent.Builder builder);
}
