/*
 * Makes LegInfoDialog injectable through a subcomponent created per dialog, whose factory is
 * mapped under the dialog's class for lookup by a dispatching injector.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.leginfo.LegInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LegInfoDialogModule.LegInfoDialogSubcomponent.class)
public abstract class LegInfoDialogModule {

    @Subcomponent
    public interface LegInfoDialogSubcomponent extends AndroidInjector<LegInfoDialog> {

        @Subcomponent.Factory
        interface LegInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<LegInfoDialog> {
        }
    }

    private LegInfoDialogModule() {
        // no instances
    }

    /**
     * The entry is matched on the runtime class of the dialog being injected, not on a supertype.
     */
    @Binds
    @ClassKey(LegInfoDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLegInfoDialogInjector(LegInfoDialogSubcomponent.LegInfoDialogSubcomponentBuilder builder);
}
