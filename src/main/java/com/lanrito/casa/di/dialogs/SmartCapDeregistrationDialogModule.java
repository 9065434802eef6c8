/*
 * Lets Dagger Android inject SmartCapDeregistrationDialog. A subcomponent injects each dialog
 * instance, and the bind method places its factory in the injector map under
 * SmartCapDeregistrationDialog's class. The binding holds only in components whose module list
 * includes this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SmartCapDeregistrationDialogModule.SmartCapDeregistrationDialogSubcomponent.class)
public abstract class SmartCapDeregistrationDialogModule {

    private SmartCapDeregistrationDialogModule() {
    }

    @Subcomponent
    public interface SmartCapDeregistrationDialogSubcomponent extends AndroidInjector<SmartCapDeregistrationDialog> {
        /**
         * Dagger implements create(dialog), which returns a subcomponent tied to that single
         * dialog instance.
         */
        @Subcomponent.Factory
        interface SmartCapDeregistrationDialogSubcomponentBuilder extends AndroidInjector.Factory<SmartCapDeregistrationDialog> {
        }
    }

    // Registers the injector factory for SmartCapDeregistrationDialog in the multibound injector map.
    @Binds
    @ClassKey(SmartCapDeregistrationDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSmartCapDeregistrationDialogInjectorFactory(SmartCapDeregistrationDialogSubcomponent.SmartCapDeregistrationDialogSubcomponentBuilder builder);
}
