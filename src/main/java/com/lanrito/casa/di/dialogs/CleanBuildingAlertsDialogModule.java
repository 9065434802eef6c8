/*
 * Makes CleanBuildingAlertsDialog injectable: the declared subcomponent performs member injection
 * on one dialog, and the bound factory places it in the class-keyed injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.alerts.CleanBuildingAlertsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanBuildingAlertsDialogModule.CleanBuildingAlertsDialogSubcomponent.class)
public abstract class CleanBuildingAlertsDialogModule {

    @Subcomponent
    public interface CleanBuildingAlertsDialogSubcomponent extends AndroidInjector<CleanBuildingAlertsDialog> {

        /**
         * The factory interface needs no methods of its own; create(instance) comes from
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface CleanBuildingAlertsDialogSubcomponentBuilder extends AndroidInjector.Factory<CleanBuildingAlertsDialog> {
        }
    }

    private CleanBuildingAlertsDialogModule() {
        // no instances
    }

    /**
     * Binds the subcomponent's factory as a wildcard factory so it fits the shared map type.
     */
    @Binds
    @ClassKey(CleanBuildingAlertsDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindCleanBuildingAlertsDialogInjector(
            CleanBuildingAlertsDialogSubcomponent.CleanBuildingAlertsDialogSubcomponentBuilder builder);
}
