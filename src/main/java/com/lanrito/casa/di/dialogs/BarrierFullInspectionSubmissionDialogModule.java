/*
 * Registers BarrierFullInspectionSubmissionDialog with the dagger.android dispatcher. Lookup uses
 * the instance's exact runtime class, so only that class reaches this subcomponent, and a subclass
 * would find no entry. Each injection builds a new subcomponent from the factory below.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.BarrierFullInspectionSubmissionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BarrierFullInspectionSubmissionDialogModule.BarrierFullInspectionSubmissionDialogSubcomponent.class)
public abstract class BarrierFullInspectionSubmissionDialogModule {

    private BarrierFullInspectionSubmissionDialogModule() {
    }

    /**
     * No modules are listed, so every field the dialog injects must come from the enclosing
     * component's bindings.
     */
    @Subcomponent
    public interface BarrierFullInspectionSubmissionDialogSubcomponent extends AndroidInjector<BarrierFullInspectionSubmissionDialog> {
        /**
         * The inherited create(instance) is the only method needed; it binds the dialog into the
         * new subcomponent.
         */
        @Subcomponent.Factory
        interface BarrierFullInspectionSubmissionDialogSubcomponentBuilder extends AndroidInjector.Factory<BarrierFullInspectionSubmissionDialog> {
        }
    }

    // Registers the injector factory for BarrierFullInspectionSubmissionDialog in the multibound injector map.
    @Binds
    @ClassKey(BarrierFullInspectionSubmissionDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindBarrierFullInspectionSubmissionDialogInjectorFactory(
            BarrierFullInspectionSubmissionDialogSubcomponent.BarrierFullInspectionSubmissionDialogSubcomponentBuilder builder);
}
