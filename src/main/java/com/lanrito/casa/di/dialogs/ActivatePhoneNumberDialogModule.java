/*
 * Wires ActivatePhoneNumberDialog into Dagger's Android injection by declaring a per-instance
 * subcomponent and publishing its factory under the dialog's class in the injector factory map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.myprofile.ActivatePhoneNumberDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivatePhoneNumberDialogModule.ActivatePhoneNumberDialogSubcomponent.class)
public abstract class ActivatePhoneNumberDialogModule {

    /**
     * Becomes a child of any component that includes this module, inheriting its bindings.
     */
    @Subcomponent
    public interface ActivatePhoneNumberDialogSubcomponent extends AndroidInjector<ActivatePhoneNumberDialog> {

        @Subcomponent.Factory
        interface ActivatePhoneNumberDialogSubcomponentBuilder extends AndroidInjector.Factory<ActivatePhoneNumberDialog> {
        }
    }

    private ActivatePhoneNumberDialogModule() {
        // no instances
    }

    /**
     * The key must be the exact runtime class; a subclass of the dialog would not match this
     * entry.
     */
    @Binds
    @ClassKey(ActivatePhoneNumberDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindActivatePhoneNumberDialogInjector(
            ActivatePhoneNumberDialogSubcomponent.ActivatePhoneNumberDialogSubcomponentBuilder builder);
}
