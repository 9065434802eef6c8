/*
 * Lets Dagger Android inject RLSemaFullInspectionFrontDamageDialogFragment. A subcomponent injects
 * each fragment instance, and the bind method registers the subcomponent's factory in the
 * class-keyed injector map, where it is found by the fragment's exact class. That entry is present
 * only in components that include this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.rl_sema_Inspection.RLSemaFullInspectionFrontDamageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RLSemaFullInspectionFrontDamageDialogModule.RLSemaFullInspectionFrontDamageDialogSubcomponent.class)
public abstract class RLSemaFullInspectionFrontDamageDialogModule {

    private RLSemaFullInspectionFrontDamageDialogModule() {
    }

    @Subcomponent
    public interface RLSemaFullInspectionFrontDamageDialogSubcomponent extends AndroidInjector<RLSemaFullInspectionFrontDamageDialogFragment> {
        /**
         * Its create(fragment), inherited from AndroidInjector.Factory, is the only method Dagger
         * implements here.
         */
        @Subcomponent.Factory
        interface RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder extends AndroidInjector.Factory<RLSemaFullInspectionFrontDamageDialogFragment> {
        }
    }

    // Registers the injector factory for RLSemaFullInspectionFrontDamageDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(RLSemaFullInspectionFrontDamageDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRLSemaFullInspectionFrontDamageDialogInjectorFactory(RLSemaFullInspectionFrontDamageDialogSubcomponent.RLSemaFullInspectionFrontDamageDialogSubcomponentBuilder builder);
}
