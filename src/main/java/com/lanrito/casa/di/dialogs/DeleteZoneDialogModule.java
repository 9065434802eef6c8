package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deletezone.DeleteZoneDialogArgs;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injection target is DeleteZoneDialogArgs; the map is keyed by its exact runtime class, so
 * only that class, not subclasses, is dispatched here.
 */
@Module(subcomponents = DeleteZoneDialogModule.DeleteZoneDialogSubcomponent.class)
public abstract class DeleteZoneDialogModule {

    private DeleteZoneDialogModule() {
    }

    @Subcomponent
    public interface DeleteZoneDialogSubcomponent extends AndroidInjector<DeleteZoneDialogArgs> {
        /**
         * Body left empty; create() is inherited.
         */
        @Subcomponent.Factory
        interface DeleteZoneDialogSubcomponentBuilder
                extends AndroidInjector.Factory<DeleteZoneDialogArgs> {
        }
    }

    // Registers the injector factory for DeleteZoneDialogArgs in the multibound injector map.
    @Binds
    @ClassKey(DeleteZoneDialogArgs.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteZoneDialogInjectorFactory(
            DeleteZoneDialogSubcomponent.DeleteZoneDialogSubcomponentBuilder builder);
}
