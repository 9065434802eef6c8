/*
 * Wires FullInspectionOutcomeRedRiskDialog into dagger.android: injecting one looks up its exact
 * class in the multibound map, and the factory found there creates a subcomponent that fills the
 * dialog's injected members.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.FullInspectionOutcomeRedRiskDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FullInspectionOutcomeRedRiskDialogModule.FullInspectionOutcomeRedRiskDialogSubcomponent.class)
public abstract class FullInspectionOutcomeRedRiskDialogModule {

    /**
     * Never constructed; the module only binds.
     */
    private FullInspectionOutcomeRedRiskDialogModule() {
    }

    /**
     * With no modules listed, every dependency the dialog declares must be available in the parent
     * component.
     */
    @Subcomponent
    public interface FullInspectionOutcomeRedRiskDialogSubcomponent extends AndroidInjector<FullInspectionOutcomeRedRiskDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FullInspectionOutcomeRedRiskDialog> {
        }
    }

    // Registers the injector factory for FullInspectionOutcomeRedRiskDialog in the multibound injector map.
    @Binds
    @ClassKey(FullInspectionOutcomeRedRiskDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFullInspectionOutcomeRedRiskDialogInjectorFactory(FullInspectionOutcomeRedRiskDialogSubcomponent.Builder builder);
}
