/*
 * Lets Dagger Android inject RLSemaFullInspectionDiagonalDamageDialogFragment. Adding this module
 * to a component installs the subcomponent below. Its bind method then puts that subcomponent's
 * factory into the injector map under the fragment's class, so an injection request for this
 * fragment creates a fresh subcomponent from that factory.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionDiagonalDamageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionDiagonalDamageDialogModule.RLSemaFullInspectionDiagonalDamageDialogSubcomponent.class)
public abstract class RLSemaFullInspectionDiagonalDamageDialogModule {

    private RLSemaFullInspectionDiagonalDamageDialogModule() {
    }

    @Subcomponent
    public interface RLSemaFullInspectionDiagonalDamageDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionDiagonalDamageDialogFragment> {
        @Subcomponent.Factory
        interface RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionDiagonalDamageDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionDiagonalDamageDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionDiagonalDamageDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionDiagonalDamageDialogInjectorFactory(RLSemaFullInspectionDiagonalDamageDialogSubcomponent.RLSemaFullInspectionDiagonalDamageDialogSubcomponentBuilder builder);
}
