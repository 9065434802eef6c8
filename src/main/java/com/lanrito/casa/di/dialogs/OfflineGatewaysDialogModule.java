/*
 * Lets Dagger Android inject OfflineGatewaysDialog. The subcomponent below injects one dialog
 * instance, and the bind method stores its factory under the dialog's class in the injector map,
 * so the entry exists only in a component that lists this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.offlinegateways.OfflineGatewaysDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OfflineGatewaysDialogModule.OfflineGatewaysDialogSubcomponent.class)
public abstract class OfflineGatewaysDialogModule {

    private OfflineGatewaysDialogModule() {
    }

    @Subcomponent
    public interface OfflineGatewaysDialogSubcomponent extends AndroidInjector<OfflineGatewaysDialog> {
        @Subcomponent.Factory
        interface OfflineGatewaysDialogSubcomponentBuilder extends AndroidInjector.Factory<OfflineGatewaysDialog> {
        }
    }

    // Registers the injector factory for OfflineGatewaysDialog in the multibound injector map.
    @Binds
    @ClassKey(OfflineGatewaysDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindOfflineGatewaysDialogInjectorFactory(OfflineGatewaysDialogSubcomponent.OfflineGatewaysDialogSubcomponentBuilder builder);
}
