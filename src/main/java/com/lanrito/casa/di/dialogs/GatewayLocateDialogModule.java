/*
 * Registers GatewayLocateDialog with the injector map. When the dialog is injected, the dispatcher
 * looks up GatewayLocateDialog.class, takes the factory bound below, and uses the new subcomponent
 * to set the dialog's fields.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.gatewaylocate.GatewayLocateDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GatewayLocateDialogModule.GatewayLocateDialogSubcomponent.class)
public abstract class GatewayLocateDialogModule {

    private GatewayLocateDialogModule() {
    }

    /**
     * Lists no modules, so every dependency comes from the enclosing component.
     */
    @Subcomponent
    public interface GatewayLocateDialogSubcomponent extends AndroidInjector<GatewayLocateDialog> {
        @Subcomponent.Factory
        interface GatewayLocateDialogSubcomponentBuilder extends AndroidInjector.Factory<GatewayLocateDialog> {
        }
    }

    // Registers the injector factory for GatewayLocateDialog in the multibound injector map.
    @Binds
    @ClassKey(GatewayLocateDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindGatewayLocateDialogInjectorFactory(
            GatewayLocateDialogSubcomponent.GatewayLocateDialogSubcomponentBuilder builder);
}
