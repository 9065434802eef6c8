/*
 * Declares the per-instance injector for AddRunDialog; each injection calls the factory with the
 * dialog, which yields a fresh subcomponent that fills the dialog's injected members.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.addRun.AddRunDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddRunDialogModule.AddRunDialogSubcomponent.class)
public abstract class AddRunDialogModule {

    private AddRunDialogModule() {
    }

    @Subcomponent
    public interface AddRunDialogSubcomponent extends AndroidInjector<AddRunDialog> {
        /**
         * Inherits create from AndroidInjector.Factory, which binds the passed dialog into the new
         * subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AddRunDialog> {
        }
    }

    // Registers the injector factory for AddRunDialog in the multibound injector map.
    @Binds
    @ClassKey(AddRunDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAddRunDialogInjectorFactory(AddRunDialogSubcomponent.Builder builder);
}
