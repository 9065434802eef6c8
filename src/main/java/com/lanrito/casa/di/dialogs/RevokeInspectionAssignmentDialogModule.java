/*
 * Lets Dagger Android inject RevokeInspectionAssignmentDialog: the module installs a subcomponent
 * for the dialog and binds that subcomponent's factory into the injector map under the dialog's
 * class. The map entry, and so injection for this dialog, exists only in a component that includes
 * this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.revokeinspectionassignment.RevokeInspectionAssignmentDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RevokeInspectionAssignmentDialogModule.RevokeInspectionAssignmentDialogSubcomponent.class)
public abstract class RevokeInspectionAssignmentDialogModule {

    private RevokeInspectionAssignmentDialogModule() {
    }

    /**
     * Lists no modules, so all of the dialog's dependencies must be bound in the parent component.
     */
    @Subcomponent
    public interface RevokeInspectionAssignmentDialogSubcomponent extends AndroidInjector<RevokeInspectionAssignmentDialog> {
        @Subcomponent.Factory
        interface RevokeInspectionAssignmentDialogSubcomponentBuilder extends AndroidInjector.Factory<RevokeInspectionAssignmentDialog> {
        }
    }

    // Registers the injector factory for RevokeInspectionAssignmentDialog in the multibound injector map.
    @Binds
    @ClassKey(RevokeInspectionAssignmentDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRevokeInspectionAssignmentDialogInjectorFactory(RevokeInspectionAssignmentDialogSubcomponent.RevokeInspectionAssignmentDialogSubcomponentBuilder builder);
}
