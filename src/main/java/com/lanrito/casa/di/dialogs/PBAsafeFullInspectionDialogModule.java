/*
 * Lets PBAsafeFullInspectionDialog be field-injected. Its subcomponent factory is keyed by the
 * dialog's exact class in the multibound map. Each injection request builds a new subcomponent
 * from it and injects the instance.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PBAsafeFullInspectionDialogModule.PBAsafeFullInspectionDialogSubcomponent.class)
public abstract class PBAsafeFullInspectionDialogModule {

    private PBAsafeFullInspectionDialogModule() {
    }

    /**
     * No modules are listed, so every dependency of the dialog must be provided by the parent
     * component.
     */
    @Subcomponent
    public interface PBAsafeFullInspectionDialogSubcomponent extends AndroidInjector<PBAsafeFullInspectionDialog> {
        /**
         * The inherited create(instance) binds the target; no extra setters are declared.
         */
        @Subcomponent.Factory
        interface PBAsafeFullInspectionDialogSubcomponentBuilder extends AndroidInjector.Factory<PBAsafeFullInspectionDialog> {
        }
    }

    // Registers the injector factory for PBAsafeFullInspectionDialog in the multibound injector map.
    @Binds
    @ClassKey(PBAsafeFullInspectionDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPBAsafeFullInspectionDialogInjectorFactory(
            PBAsafeFullInspectionDialogSubcomponent.PBAsafeFullInspectionDialogSubcomponentBuilder builder);
}
