/*
 * Lets Dagger Android inject RackEyeDeregistrationDialog. The subcomponent below injects one
 * dialog instance, and the bind method files its factory in the injector map under the dialog's
 * class. The binding is active only in components that include this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.rackeyederegistration.RackEyeDeregistrationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RackEyeDeregistrationDialogModule.RackEyeDeregistrationDialogSubcomponent.class)
public abstract class RackEyeDeregistrationDialogModule {

    private RackEyeDeregistrationDialogModule() {
    }

    @Subcomponent
    public interface RackEyeDeregistrationDialogSubcomponent extends AndroidInjector<RackEyeDeregistrationDialog> {
        /**
         * A factory despite its name; Dagger supplies create(dialog) from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RackEyeDeregistrationDialog> {
        }
    }

    // Registers the injector factory for RackEyeDeregistrationDialog in the multibound injector map.
    @Binds
    @ClassKey(RackEyeDeregistrationDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRackEyeDeregistrationDialogInjectorFactory(RackEyeDeregistrationDialogSubcomponent.Builder builder);
}
