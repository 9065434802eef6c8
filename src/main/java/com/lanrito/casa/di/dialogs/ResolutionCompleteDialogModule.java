/*
 * Makes ResolutionCompleteDialog injectable: a subcomponent injects one dialog instance, and its
 * factory is mapped under the dialog's class for a dispatching injector to find.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.resolution.ResolutionCompleteDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ResolutionCompleteDialogModule.ResolutionCompleteDialogSubcomponent.class)
public abstract class ResolutionCompleteDialogModule {

    /**
     * Child subcomponent with access to the installing component's bindings.
     */
    @Subcomponent
    public interface ResolutionCompleteDialogSubcomponent extends AndroidInjector<ResolutionCompleteDialog> {

        @Subcomponent.Factory
        interface ResolutionCompleteDialogSubcomponentBuilder extends AndroidInjector.Factory<ResolutionCompleteDialog> {
        }
    }

    private ResolutionCompleteDialogModule() {
        // no instances
    }

    /**
     * Keyed by the exact runtime class; a subclass would need its own entry.
     */
    @Binds
    @ClassKey(ResolutionCompleteDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindResolutionCompleteDialogInjector(ResolutionCompleteDialogSubcomponent.ResolutionCompleteDialogSubcomponentBuilder builder);
}
