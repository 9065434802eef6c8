/*
 * Registers CleanAisleDialog for Android injection through a per-instance subcomponent whose
 * factory is mapped under the dialog's class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.cleanaisle.CleanAisleDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanAisleDialogModule.CleanAisleDialogSubcomponent.class)
public abstract class CleanAisleDialogModule {

    /**
     * Inherits every binding of the component that installs this module.
     */
    @Subcomponent
    public interface CleanAisleDialogSubcomponent extends AndroidInjector<CleanAisleDialog> {

        @Subcomponent.Factory
        interface CleanAisleDialogSubcomponentBuilder extends AndroidInjector.Factory<CleanAisleDialog> {
        }
    }

    private CleanAisleDialogModule() {
        // no instances
    }

    /**
     * Map entry consulted by class at injection time; the same key bound twice in one map would be
     * a build error.
     */
    @Binds
    @ClassKey(CleanAisleDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindCleanAisleDialogInjector(CleanAisleDialogSubcomponent.CleanAisleDialogSubcomponentBuilder builder);
}
