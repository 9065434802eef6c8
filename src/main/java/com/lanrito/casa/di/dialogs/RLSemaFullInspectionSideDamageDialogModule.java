/*
 * Lets Dagger Android inject RLSemaFullInspectionSideDamageDialogFragment by installing a
 * subcomponent and storing its factory under the fragment's class in the injector map. If any
 * other module in the same component binds that class key, Dagger reports a duplicate map key.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionSideDamageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionSideDamageDialogModule.RLSemaFullInspectionSideDamageDialogSubcomponent.class)
public abstract class RLSemaFullInspectionSideDamageDialogModule {

    private RLSemaFullInspectionSideDamageDialogModule() {
    }

    @Subcomponent
    public interface RLSemaFullInspectionSideDamageDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionSideDamageDialogFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RLSemaFullInspectionSideDamageDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionSideDamageDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionSideDamageDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionSideDamageDialogInjectorFactory(RLSemaFullInspectionSideDamageDialogSubcomponent.Builder builder);
}
