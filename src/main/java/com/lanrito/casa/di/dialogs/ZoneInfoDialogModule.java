package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.views.alert.AlertDialogFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injects AlertDialogFactory through a subcomponent created per injection call; bindings it needs
 * must come from the parent component.
 */
@Module(subcomponents = ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.class)
public abstract class ZoneInfoDialogModule {

    private ZoneInfoDialogModule() {
    }

    @Subcomponent
    public interface ZoneInfoDialogSubcomponent extends AndroidInjector<AlertDialogFactory> {
        /**
         * Inherited create(AlertDialogFactory) binds the target instance.
         */
        @Subcomponent.Factory
        interface ZoneInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<AlertDialogFactory> {
        }
    }

    // Registers the injector factory for AlertDialogFactory in the multibound injector map.
    @Binds
    @ClassKey(AlertDialogFactory.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindZoneInfoDialogInjectorFactory(
            ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder builder);
}
