/*
 * Lets DeleteZoneConfirmDialog be field-injected. The @Binds entry puts this module's subcomponent
 * factory into the injector map under DeleteZoneConfirmDialog.class. The dispatcher reads that
 * entry when the dialog asks to be injected, and each request gets its own subcomponent.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deletezone.DeleteZoneConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeleteZoneConfirmDialogModule.DeleteZoneConfirmDialogSubcomponent.class)
public abstract class DeleteZoneConfirmDialogModule {

    private DeleteZoneConfirmDialogModule() {
    }

    /**
     * Lists no modules of its own, so dependencies come from the parent graph.
     */
    @Subcomponent
    public interface DeleteZoneConfirmDialogSubcomponent extends AndroidInjector<DeleteZoneConfirmDialog> {
        @Subcomponent.Factory
        interface DeleteZoneConfirmDialogSubcomponentBuilder extends AndroidInjector.Factory<DeleteZoneConfirmDialog> {
        }
    }

    // Registers the injector factory for DeleteZoneConfirmDialog in the multibound injector map.
    @Binds
    @ClassKey(DeleteZoneConfirmDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteZoneConfirmDialogInjectorFactory(
            DeleteZoneConfirmDialogSubcomponent.DeleteZoneConfirmDialogSubcomponentBuilder builder);
}
