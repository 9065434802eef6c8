/*
 * Connects FullInspectionAmberRiskDialog to Dagger's Android injection: a child subcomponent
 * injects one dialog, and its factory is published in the class-keyed map a dispatching injector
 * reads.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.FullInspectionAmberRiskDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FullInspectionAmberRiskDialogModule.FullInspectionAmberRiskDialogSubcomponent.class)
public abstract class FullInspectionAmberRiskDialogModule {

    /**
     * Bindings from the parent component are visible here, so the dialog can depend on them.
     */
    @Subcomponent
    public interface FullInspectionAmberRiskDialogSubcomponent extends AndroidInjector<FullInspectionAmberRiskDialog> {

        @Subcomponent.Factory
        interface FullInspectionAmberRiskDialogSubcomponentBuilder extends AndroidInjector.Factory<FullInspectionAmberRiskDialog> {
        }
    }

    private FullInspectionAmberRiskDialogModule() {
        // no instances
    }

    /**
     * The dialog's exact class is the lookup key.
     */
    @Binds
    @ClassKey(FullInspectionAmberRiskDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFullInspectionAmberRiskDialogInjector(FullInspectionAmberRiskDialogSubcomponent.FullInspectionAmberRiskDialogSubcomponentBuilder builder);
}
