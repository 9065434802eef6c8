/*
 * Wires member injection for CleanBuildingWarningsDialog: its subcomponent factory goes into the
 * injector map keyed by that class, and a call to inject looks the class up there to build a
 * subcomponent for the one dialog.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.warnings.CleanBuildingWarningsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanBuildingWarningsDialogModule.CleanBuildingWarningsDialogSubcomponent.class)
public abstract class CleanBuildingWarningsDialogModule {

    private CleanBuildingWarningsDialogModule() {
    }

    /**
     * No modules are listed, so all dependencies the dialog asks for must already be bound in the
     * parent.
     */
    @Subcomponent
    public interface CleanBuildingWarningsDialogSubcomponent extends AndroidInjector<CleanBuildingWarningsDialog> {
        @Subcomponent.Factory
        interface CleanBuildingWarningsDialogSubcomponentBuilder extends AndroidInjector.Factory<CleanBuildingWarningsDialog> {
        }
    }

    // Registers the injector factory for CleanBuildingWarningsDialog in the multibound injector map.
    @Binds
    @ClassKey(CleanBuildingWarningsDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindCleanBuildingWarningsDialogInjectorFactory(CleanBuildingWarningsDialogSubcomponent.CleanBuildingWarningsDialogSubcomponentBuilder builder);
}
