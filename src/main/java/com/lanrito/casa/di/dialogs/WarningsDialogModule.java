/*
 * Gives WarningsDialog member injection through dagger.android. The subcomponent's factory is
 * bound into the class-keyed injector map, so a lookup under WarningsDialog.class finds the
 * factory, builds a subcomponent and injects the dialog's fields.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.warnings.WarningsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WarningsDialogModule.WarningsDialogSubcomponent.class)
public abstract class WarningsDialogModule {

    /**
     * The private constructor stops anyone from instantiating the module; Dagger only needs its
     * abstract binding.
     */
    private WarningsDialogModule() {
    }

    @Subcomponent
    public interface WarningsDialogSubcomponent extends AndroidInjector<WarningsDialog> {
        /**
         * Dagger generates this factory, and the binding below puts it into the map as the value
         * for WarningsDialog.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<WarningsDialog> {
        }
    }

    // Registers the injector factory for WarningsDialog in the multibound injector map.
    @Binds
    @ClassKey(WarningsDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindWarningsDialogInjectorFactory(WarningsDialogSubcomponent.Builder builder);
}
