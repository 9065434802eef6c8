/*
 * Wires ResolutionViewDialog into Dagger's Android injection: the subcomponent below injects one
 * dialog, and its factory is entered under the dialog class in the injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolutionview.ResolutionViewDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ResolutionViewDialogModule.ResolutionViewDialogSubcomponent.class)
public abstract class ResolutionViewDialogModule {

    @Subcomponent
    public interface ResolutionViewDialogSubcomponent extends AndroidInjector<ResolutionViewDialog> {

        /**
         * Create receives the dialog instance and returns the subcomponent for it.
         */
        @Subcomponent.Factory
        interface ResolutionViewDialogSubcomponentBuilder extends AndroidInjector.Factory<ResolutionViewDialog> {
        }
    }

    private ResolutionViewDialogModule() {
        // no instances
    }

    /**
     * Without this entry, injecting the dialog fails at run time for lack of a factory.
     */
    @Binds
    @ClassKey(ResolutionViewDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindResolutionViewDialogInjector(ResolutionViewDialogSubcomponent.ResolutionViewDialogSubcomponentBuilder builder);
}
