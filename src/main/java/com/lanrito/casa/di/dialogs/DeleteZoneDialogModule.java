package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deletezone.DeleteZoneConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injection target is DeleteZoneConfirmDialog; the map is keyed by its exact runtime class, so
 * only that class, not subclasses, is dispatched here.
 */
@Module(subcomponents = DeleteZoneDialogModule.DeleteZoneDialogSubcomponent.class)
public abstract class DeleteZoneDialogModule {

    private DeleteZoneDialogModule() {
    }

    @Subcomponent
    public interface DeleteZoneDialogSubcomponent extends AndroidInjector<DeleteZoneConfirmDialog> {
        /**
         * Body left empty; create() is inherited.
         */
        @Subcomponent.Factory
        interface DeleteZoneDialogSubcomponentBuilder
                extends AndroidInjector.Factory<DeleteZoneConfirmDialog> {
        }
    }

    // Registers the injector factory for DeleteZoneConfirmDialog in the multibound injector map.
    @Binds
    @ClassKey(DeleteZoneConfirmDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteZoneDialogInjectorFactory(
            DeleteZoneDialogSubcomponent.DeleteZoneDialogSubcomponentBuilder builder);
}
