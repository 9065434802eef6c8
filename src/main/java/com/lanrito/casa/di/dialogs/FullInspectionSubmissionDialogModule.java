/*
 * Registers FullInspectionSubmissionDialog for member injection by putting this subcomponent's
 * factory into the injector map under the dialog's class; the subcomponent itself is a child of
 * whichever component installs this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.FullInspectionSubmissionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FullInspectionSubmissionDialogModule.FullInspectionSubmissionDialogSubcomponent.class)
public abstract class FullInspectionSubmissionDialogModule {

    private FullInspectionSubmissionDialogModule() {
    }

    /**
     * Carries no modules, so it resolves bindings from its parent.
     */
    @Subcomponent
    public interface FullInspectionSubmissionDialogSubcomponent extends AndroidInjector<FullInspectionSubmissionDialog> {
        /**
         * create receives the dialog instance to inject.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FullInspectionSubmissionDialog> {
        }
    }

    // Registers the injector factory for FullInspectionSubmissionDialog in the multibound injector map.
    @Binds
    @ClassKey(FullInspectionSubmissionDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFullInspectionSubmissionDialogInjectorFactory(FullInspectionSubmissionDialogSubcomponent.Builder builder);
}
