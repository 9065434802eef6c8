/*
 * Lets Dagger Android inject OfflineRackeyesDialog by installing a subcomponent for it and adding
 * that subcomponent's factory to the class-keyed injector map. Two modules that bind the same
 * class key in one component are rejected by Dagger as a duplicate map key.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.offlinerackeyes.OfflineRackeyesDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OfflineRackeyesDialogModule.OfflineRackeyesDialogSubcomponent.class)
public abstract class OfflineRackeyesDialogModule {

    private OfflineRackeyesDialogModule() {
    }

    /**
     * Declares no modules of its own, so it injects only with bindings visible from the parent
     * component.
     */
    @Subcomponent
    public interface OfflineRackeyesDialogSubcomponent extends AndroidInjector<OfflineRackeyesDialog> {
        @Subcomponent.Factory
        interface OfflineRackeyesDialogSubcomponentBuilder extends AndroidInjector.Factory<OfflineRackeyesDialog> {
        }
    }

    // Registers the injector factory for OfflineRackeyesDialog in the multibound injector map.
    @Binds
    @ClassKey(OfflineRackeyesDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindOfflineRackeyesDialogInjectorFactory(OfflineRackeyesDialogSubcomponent.OfflineRackeyesDialogSubcomponentBuilder builder);
}
