/*
 * Registers LegHistoryDialog with Dagger's Android injection: its subcomponent injects a single
 * instance, and the factory for it is keyed in the injector map by the dialog class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.leghistory.LegHistoryDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegHistoryDialogModule.LegHistoryDialogSubcomponent.class)
public abstract class LegHistoryDialogModule {

    @Subcomponent
    public interface LegHistoryDialogSubcomponent extends AndroidInjector<LegHistoryDialog> {

        /**
         * Builds the subcomponent from the dialog instance passed to create.
         */
        @Subcomponent.Factory
        interface LegHistoryDialogSubcomponentBuilder extends AndroidInjector.Factory<LegHistoryDialog> {
        }
    }

    private LegHistoryDialogModule() {
        // no instances
    }

    /**
     * Read only by Dagger; never called.
     */
    @Binds
    @ClassKey(LegHistoryDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLegHistoryDialogInjector(LegHistoryDialogSubcomponent.LegHistoryDialogSubcomponentBuilder builder);
}
