/*
 * Wires InspectionNoDamageSubmittedDialog into the dagger.android map. The @Binds entry keys the
 * subcomponent factory by the dialog's class, and dispatch compares runtime classes exactly, so
 * subclasses are not served. Each injection builds a separate subcomponent holding the instance.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspectionnodamagesubmitted.InspectionNoDamageSubmittedDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InspectionNoDamageSubmittedDialogModule.InspectionNoDamageSubmittedDialogSubcomponent.class)
public abstract class InspectionNoDamageSubmittedDialogModule {

    private InspectionNoDamageSubmittedDialogModule() {
    }

    /**
     * Lists no modules of its own, so its dependencies resolve through the parent component's
     * bindings.
     */
    @Subcomponent
    public interface InspectionNoDamageSubmittedDialogSubcomponent extends AndroidInjector<InspectionNoDamageSubmittedDialog> {
        /**
         * The inherited create(instance) binds the dialog and returns its injector.
         */
        @Subcomponent.Factory
        interface InspectionNoDamageSubmittedDialogSubcomponentBuilder extends AndroidInjector.Factory<InspectionNoDamageSubmittedDialog> {
        }
    }

    // Registers the injector factory for InspectionNoDamageSubmittedDialog in the multibound injector map.
    @Binds
    @ClassKey(InspectionNoDamageSubmittedDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInspectionNoDamageSubmittedDialogInjectorFactory(
            InspectionNoDamageSubmittedDialogSubcomponent.InspectionNoDamageSubmittedDialogSubcomponentBuilder builder);
}
