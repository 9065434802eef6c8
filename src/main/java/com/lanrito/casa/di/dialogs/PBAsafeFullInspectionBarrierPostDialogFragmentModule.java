/*
 * Registers PBAsafeFullInspectionBarrierPostDialogFragment with Dagger's Android injection: a
 * subcomponent injects one fragment, and its factory is mapped under the fragment class for lookup
 * at injection time.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionBarrierPostDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PBAsafeFullInspectionBarrierPostDialogFragmentModule.PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.class)
public abstract class PBAsafeFullInspectionBarrierPostDialogFragmentModule {

    @Subcomponent
    public interface PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent extends AndroidInjector<PBAsafeFullInspectionBarrierPostDialogFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PBAsafeFullInspectionBarrierPostDialogFragment> {
        }
    }

    private PBAsafeFullInspectionBarrierPostDialogFragmentModule() {
        // no instances
    }

    /**
     * Parameter type is the Builder factory above, which Dagger binds into the class-keyed map.
     */
    @Binds
    @ClassKey(PBAsafeFullInspectionBarrierPostDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPBAsafeFullInspectionBarrierPostDialogFragmentInjector(
            PBAsafeFullInspectionBarrierPostDialogFragmentSubcomponent.Builder builder);
}
