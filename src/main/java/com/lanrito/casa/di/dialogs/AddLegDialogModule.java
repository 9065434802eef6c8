/*
 * Builds a member injector for AddLegDialog as a subcomponent of whichever component installs this
 * module; the factory bound below is keyed by AddLegDialog's exact class, so a subclass of the
 * dialog would find no entry.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.addleg.AddLegDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddLegDialogModule.AddLegDialogSubcomponent.class)
public abstract class AddLegDialogModule {

    /**
     * Dagger never instantiates this module, since it holds only abstract bindings.
     */
    private AddLegDialogModule() {
    }

    @Subcomponent
    public interface AddLegDialogSubcomponent extends AndroidInjector<AddLegDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AddLegDialog> {
        }
    }

    // Registers the injector factory for AddLegDialog in the multibound injector map.
    @Binds
    @ClassKey(AddLegDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAddLegDialogInjectorFactory(AddLegDialogSubcomponent.Builder builder);
}
