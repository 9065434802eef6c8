/*
 * Registers a second subcomponent factory for the DeleteZoneConfirmDialog class in the injector
 * map. The key, DeleteZoneConfirmDialog.class, decides which instances reach it, and it matches
 * the exact runtime class only.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deletezone.DeleteZoneConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeleteZoneEditDialogModule.DeleteZoneEditDialogSubcomponent.class)
public abstract class DeleteZoneEditDialogModule {

    private DeleteZoneEditDialogModule() {
    }

    /**
     * The injected type is DeleteZoneConfirmDialog, so this subcomponent serves instances of
     * exactly that class and draws its bindings from the parent.
     */
    @Subcomponent
    public interface DeleteZoneEditDialogSubcomponent extends AndroidInjector<DeleteZoneConfirmDialog> {
        @Subcomponent.Factory
        interface DeleteZoneEditDialogSubcomponentBuilder extends AndroidInjector.Factory<DeleteZoneConfirmDialog> {
        }
    }

    // Registers the injector factory for DeleteZoneConfirmDialog in the multibound injector map.
    @Binds
    @ClassKey(DeleteZoneConfirmDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteZoneEditDialogInjectorFactory(
            DeleteZoneEditDialogSubcomponent.DeleteZoneEditDialogSubcomponentBuilder builder);
}
