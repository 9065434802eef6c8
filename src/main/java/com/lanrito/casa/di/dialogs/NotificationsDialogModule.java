/*
 * Supplies NotificationsDialog's member injector: dagger.android finds this subcomponent's factory
 * in the class-keyed map, creates one subcomponent per inject call and fills the dialog's fields
 * from the parent component's bindings.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.notifications.NotificationsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes Dagger generate it under the installing component.
 */
@Module(subcomponents = NotificationsDialogModule.NotificationsDialogSubcomponent.class)
public abstract class NotificationsDialogModule {

    private NotificationsDialogModule() {
    }

    @Subcomponent
    public interface NotificationsDialogSubcomponent extends AndroidInjector<NotificationsDialog> {
        /**
         * Inherits create, which binds the given dialog into the subcomponent.
         */
        @Subcomponent.Factory
        interface NotificationsDialogSubcomponentBuilder extends AndroidInjector.Factory<NotificationsDialog> {
        }
    }

    // Registers the injector factory for NotificationsDialog in the multibound injector map.
    @Binds
    @ClassKey(NotificationsDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindNotificationsDialogInjectorFactory(NotificationsDialogSubcomponent.NotificationsDialogSubcomponentBuilder builder);
}
