/*
 * Makes AlertsDialog injectable through the Class-keyed factory map. An AlertsDialog instance
 * resolves to the subcomponent factory below, which builds a short-lived subcomponent for each
 * injection call.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.alerts.AlertsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AlertsDialogModule.AlertsDialogSubcomponent.class)
public abstract class AlertsDialogModule {

    private AlertsDialogModule() {
    }

    @Subcomponent
    public interface AlertsDialogSubcomponent extends AndroidInjector<AlertsDialog> {
        /**
         * The body is empty because the inherited create(dialog) binds the dialog instance and
         * returns a fresh injector on every call.
         */
        @Subcomponent.Factory
        interface AlertsDialogSubcomponentBuilder extends AndroidInjector.Factory<AlertsDialog> {
        }
    }

    // Registers the injector factory for AlertsDialog in the multibound injector map.
    @Binds
    @ClassKey(AlertsDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAlertsDialogInjectorFactory(
            AlertsDialogSubcomponent.AlertsDialogSubcomponentBuilder builder);
}
