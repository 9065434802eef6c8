/*
 * Registers RLSemaFullInspectionBaseplateDamageDialogFragment with Dagger's Android injection: a
 * per-instance subcomponent injects the fragment, and its factory is bound into the class-keyed
 * map of AndroidInjector factories.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionBaseplateDamageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionBaseplateDamageDialogFragmentModule.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent.class)
public abstract class RLSemaFullInspectionBaseplateDamageDialogFragmentModule {

    /**
     * A child of whichever component installs this module, so the fragment can receive that
     * component's bindings.
     */
    @Subcomponent
    public interface RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent extends AndroidInjector<RLSemaFullInspectionBaseplateDamageDialogFragment> {

        /**
         * Its inherited create method takes the fragment and returns the subcomponent that injects
         * it.
         */
        @Subcomponent.Factory
        interface RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionBaseplateDamageDialogFragment> {
        }
    }

    private RLSemaFullInspectionBaseplateDamageDialogFragmentModule() {
        // no instances
    }

    /**
     * The map key is the fragment's exact class; a duplicate key would fail the build.
     */
    @Binds
    @ClassKey(RLSemaFullInspectionBaseplateDamageDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionBaseplateDamageDialogFragmentInjector(
            RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponent.RLSemaFullInspectionBaseplateDamageDialogFragmentSubcomponentBuilder builder);
}
