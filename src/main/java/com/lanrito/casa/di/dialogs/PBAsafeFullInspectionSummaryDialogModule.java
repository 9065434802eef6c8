/*
 * Lets Dagger Android inject PBAsafeFullInspectionSummaryDialogFragment: the subcomponent injects
 * a single fragment instance, and its factory is filed in the injector map under the fragment's
 * class. An injection request for any class without such an entry finds no factory there.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionSummaryDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PBAsafeFullInspectionSummaryDialogModule.PBAsafeFullInspectionSummaryDialogSubcomponent.class)
public abstract class PBAsafeFullInspectionSummaryDialogModule {

    private PBAsafeFullInspectionSummaryDialogModule() {
    }

    @Subcomponent
    public interface PBAsafeFullInspectionSummaryDialogSubcomponent extends AndroidInjector<PBAsafeFullInspectionSummaryDialogFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PBAsafeFullInspectionSummaryDialogFragment> {
        }
    }

    // Registers the injector factory for PBAsafeFullInspectionSummaryDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(PBAsafeFullInspectionSummaryDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPBAsafeFullInspectionSummaryDialogInjectorFactory(PBAsafeFullInspectionSummaryDialogSubcomponent.Builder builder);
}
