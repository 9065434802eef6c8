/*
 * Wires LowBatteriesDialog into Dagger's Android injection: the subcomponent below injects one
 * dialog, and its factory is entered into the class-keyed injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.lowbatteries.LowBatteriesDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LowBatteriesDialogModule.LowBatteriesDialogSubcomponent.class)
public abstract class LowBatteriesDialogModule {

    @Subcomponent
    public interface LowBatteriesDialogSubcomponent extends AndroidInjector<LowBatteriesDialog> {

        /**
         * Receives the dialog to inject and returns its subcomponent.
         */
        @Subcomponent.Factory
        interface LowBatteriesDialogSubcomponentBuilder extends AndroidInjector.Factory<LowBatteriesDialog> {
        }
    }

    private LowBatteriesDialogModule() {
        // no instances
    }

    /**
     * Dagger supplies the implementation; the parameter type tells it which factory to place in
     * the map.
     */
    @Binds
    @ClassKey(LowBatteriesDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLowBatteriesDialogInjector(LowBatteriesDialogSubcomponent.LowBatteriesDialogSubcomponentBuilder builder);
}
