/*
 * Declares the member injector for FullInspectionOutcomeGreenLevelDialog: the subcomponent is
 * generated as a child of the installing component, and its factory is filed in the class-keyed
 * injector map, where a second entry under the same class would be a compile-time duplicate-key
 * error.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeGreenLevelDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FullInspectionOutcomeGreenLevelDialogModule.FullInspectionOutcomeGreenLevelDialogSubcomponent.class)
public abstract class FullInspectionOutcomeGreenLevelDialogModule {

    private FullInspectionOutcomeGreenLevelDialogModule() {
    }

    @Subcomponent
    public interface FullInspectionOutcomeGreenLevelDialogSubcomponent extends AndroidInjector<FullInspectionOutcomeGreenLevelDialog> {
        /**
         * create takes the dialog and binds it as an instance before injecting its members.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FullInspectionOutcomeGreenLevelDialog> {
        }
    }

    // Registers the injector factory for FullInspectionOutcomeGreenLevelDialog in the multibound injector map.
    @Binds
    @ClassKey(FullInspectionOutcomeGreenLevelDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFullInspectionOutcomeGreenLevelDialogInjectorFactory(FullInspectionOutcomeGreenLevelDialogSubcomponent.Builder builder);
}
