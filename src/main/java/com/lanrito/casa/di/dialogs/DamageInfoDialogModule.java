package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.smartcapderegistration.SmartCapDeregistrationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The target is SmartCapDeregistrationDialog; lookup uses its exact class, so subclasses are not dispatched
 * here.
 */
@Module(subcomponents = DamageInfoDialogModule.DamageInfoDialogSubcomponent.class)
public abstract class DamageInfoDialogModule {

    private DamageInfoDialogModule() {
    }

    @Subcomponent
    public interface DamageInfoDialogSubcomponent extends AndroidInjector<SmartCapDeregistrationDialog> {
        /**
         * Inherits create(SmartCapDeregistrationDialog); nothing to add.
         */
        @Subcomponent.Factory
        interface DamageInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<SmartCapDeregistrationDialog> {
        }
    }

    // Registers the injector factory for SmartCapDeregistrationDialog in the multibound injector map.
    @Binds
    @ClassKey(SmartCapDeregistrationDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDamageInfoDialogInjectorFactory(
            DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder builder);
}
