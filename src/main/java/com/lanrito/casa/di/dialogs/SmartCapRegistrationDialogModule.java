/*
 * Lets Dagger Android inject SmartCapRegistrationDialog: the module declares a subcomponent for
 * the dialog and binds that subcomponent's factory into the class-keyed injector map. If another
 * module in the same component binds the same key, Dagger rejects it as a duplicate map key.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.smartcapregistration.SmartCapRegistrationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SmartCapRegistrationDialogModule.SmartCapRegistrationDialogSubcomponent.class)
public abstract class SmartCapRegistrationDialogModule {

    private SmartCapRegistrationDialogModule() {
    }

    /**
     * Has no modules of its own and injects only from bindings visible in the parent component.
     */
    @Subcomponent
    public interface SmartCapRegistrationDialogSubcomponent extends AndroidInjector<SmartCapRegistrationDialog> {
        @Subcomponent.Factory
        interface SmartCapRegistrationDialogSubcomponentBuilder extends AndroidInjector.Factory<SmartCapRegistrationDialog> {
        }
    }

    // Registers the injector factory for SmartCapRegistrationDialog in the multibound injector map.
    @Binds
    @ClassKey(SmartCapRegistrationDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindSmartCapRegistrationDialogInjectorFactory(SmartCapRegistrationDialogSubcomponent.SmartCapRegistrationDialogSubcomponentBuilder builder);
}
