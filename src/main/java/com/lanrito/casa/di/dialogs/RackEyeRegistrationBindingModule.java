/*
 * Lets Dagger Android inject RackEyeRegistrationDialog. The subcomponent and bind method here use
 * the RackEyeRegistrationBinding name, but the injected type and the map key are both
 * RackEyeRegistrationDialog. The subcomponent's factory becomes that key's value in the injector
 * map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.rackeyeregistration.RackEyeRegistrationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RackEyeRegistrationBindingModule.RackEyeRegistrationBindingSubcomponent.class)
public abstract class RackEyeRegistrationBindingModule {

    private RackEyeRegistrationBindingModule() {
    }

    @Subcomponent
    public interface RackEyeRegistrationBindingSubcomponent extends AndroidInjector<RackEyeRegistrationDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RackEyeRegistrationDialog> {
        }
    }

    // Registers the injector factory for RackEyeRegistrationDialog in the multibound injector map.
    @Binds
    @ClassKey(RackEyeRegistrationDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRackEyeRegistrationBindingInjectorFactory(RackEyeRegistrationBindingSubcomponent.Builder builder);
}
