/*
 * Lets Dagger Android inject PBAsafeFullInspectionRailingSideDamageDialogFragment. Including this
 * module in a component installs the subcomponent below. The bind method then makes that
 * subcomponent's factory the value for the fragment's class in the injector map, which is looked
 * up by the runtime class of the object being injected.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.inspection.pb_asafe_Inspection.PBAsafeFullInspectionRailingSideDamageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PBAsafeFullInspectionRailingSideDamageDialogModule.PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.class)
public abstract class PBAsafeFullInspectionRailingSideDamageDialogModule {

    private PBAsafeFullInspectionRailingSideDamageDialogModule() {
    }

    @Subcomponent
    public interface PBAsafeFullInspectionRailingSideDamageDialogSubcomponent extends AndroidInjector<PBAsafeFullInspectionRailingSideDamageDialogFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PBAsafeFullInspectionRailingSideDamageDialogFragment> {
        }
    }

    // Registers the injector factory for PBAsafeFullInspectionRailingSideDamageDialogFragment in the multibound injector map.
    @Binds
    @ClassKey(PBAsafeFullInspectionRailingSideDamageDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPBAsafeFullInspectionRailingSideDamageDialogInjectorFactory(PBAsafeFullInspectionRailingSideDamageDialogSubcomponent.Builder builder);
}
