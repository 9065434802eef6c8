/*
 * Registers RackEyeReplaceDialog for dagger.android member injection through a subcomponent
 * declared on the module and an injector-factory map entry keyed by the dialog class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.class)
public abstract class RackEyeReplaceDialogBindings {
    private RackEyeReplaceDialogBindings() {}

    /**
     * Extending AndroidInjector<RackEyeReplaceDialog> gives the subcomponent an inject method that
     * takes the dialog, and its factory receives the dialog instance when it creates the
     * subcomponent.
     */
    @Subcomponent
    public interface RackEyeReplaceSubcomponent extends AndroidInjector<RackEyeReplaceDialog> {
        @Subcomponent.Factory
        interface RackEyeReplaceSubcomponentBuilder extends AndroidInjector.Factory<RackEyeReplaceDialog> {}
    }

    @Binds
    @ClassKey(RackEyeReplaceDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder builder);
}
