/*
 * Lets Dagger's Android injection populate ActivateDeactivateDialog: a subcomponent built per
 * dialog instance performs the injection, and its factory is registered in a class-keyed map that
 * a dispatching injector consults.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.activatedeactivate.ActivateDeactivateDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivateDeactivateDialogModule.ActivateDeactivateDialogSubcomponent.class)
public abstract class ActivateDeactivateDialogModule {

    @Subcomponent
    public interface ActivateDeactivateDialogSubcomponent extends AndroidInjector<ActivateDeactivateDialog> {

        /**
         * Called through the map with the dialog instance to create the subcomponent that injects
         * it.
         */
        @Subcomponent.Factory
        interface ActivateDeactivateDialogSubcomponentBuilder extends AndroidInjector.Factory<ActivateDeactivateDialog> {
        }
    }

    private ActivateDeactivateDialogModule() {
        // no instances
    }

    @Binds
    @ClassKey(ActivateDeactivateDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindActivateDeactivateDialogInjector(ActivateDeactivateDialogSubcomponent.ActivateDeactivateDialogSubcomponentBuilder builder);
}
