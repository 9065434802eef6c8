/*
 * Adds an entry for AlertDialogFactory to the class-keyed injector map, backed by a subcomponent
 * whose injector fills that object's members from the parent component's bindings.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.views.alert.AlertDialogFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes Dagger generate it under any component that installs this
 * module.
 */
@Module(subcomponents = AlertDialogFactoryModule.AlertDialogFactorySubcomponent.class)
public abstract class AlertDialogFactoryModule {

    /**
     * Holds only an abstract binding, so no instance is made.
     */
    private AlertDialogFactoryModule() {
    }

    @Subcomponent
    public interface AlertDialogFactorySubcomponent extends AndroidInjector<AlertDialogFactory> {
        @Subcomponent.Factory
        interface AlertDialogFactorySubcomponentBuilder extends AndroidInjector.Factory<AlertDialogFactory> {
        }
    }

    // Registers the injector factory for AlertDialogFactory in the multibound injector map.
    @Binds
    @ClassKey(AlertDialogFactory.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAlertDialogFactoryInjectorFactory(AlertDialogFactorySubcomponent.AlertDialogFactorySubcomponentBuilder builder);
}
