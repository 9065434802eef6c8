/*
 * Connects ChangeRackeyeSensitivityDialog to Dagger's Android injection: a subcomponent injects
 * one dialog instance, and its factory is entered in the injector map keyed by the dialog class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.rackeyesensitivity.ChangeRackeyeSensitivityDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChangeRackeyeSensitivityDialogModule.ChangeRackeyeSensitivityDialogSubcomponent.class)
public abstract class ChangeRackeyeSensitivityDialogModule {

    @Subcomponent
    public interface ChangeRackeyeSensitivityDialogSubcomponent extends AndroidInjector<ChangeRackeyeSensitivityDialog> {

        /**
         * Takes the dialog instance and returns the subcomponent that injects it, one subcomponent
         * per injection.
         */
        @Subcomponent.Factory
        interface ChangeRackeyeSensitivityDialogSubcomponentBuilder extends AndroidInjector.Factory<ChangeRackeyeSensitivityDialog> {
        }
    }

    private ChangeRackeyeSensitivityDialogModule() {
        // no instances
    }

    /**
     * Needed for lookup; without it the subcomponent exists but no injector finds it.
     */
    @Binds
    @ClassKey(ChangeRackeyeSensitivityDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindChangeRackeyeSensitivityDialogInjector(
            ChangeRackeyeSensitivityDialogSubcomponent.ChangeRackeyeSensitivityDialogSubcomponentBuilder builder);
}
