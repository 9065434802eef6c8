/*
 * Wires RenameGatewayDialog into the Class-keyed injector map. When the dialog is injected, the
 * dispatcher finds this factory, calls create(dialog), and the returned subcomponent sets its
 * fields.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.renamegateway.RenameGatewayDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RenameGatewayDialogModule.RenameGatewayDialogSubcomponent.class)
public abstract class RenameGatewayDialogModule {

    private RenameGatewayDialogModule() {
    }

    /**
     * No modules are listed, so each injected dependency must be bound in a parent component.
     */
    @Subcomponent
    public interface RenameGatewayDialogSubcomponent extends AndroidInjector<RenameGatewayDialog> {
        @Subcomponent.Factory
        interface RenameGatewayDialogSubcomponentBuilder extends AndroidInjector.Factory<RenameGatewayDialog> {
        }
    }

    // Registers the injector factory for RenameGatewayDialog in the multibound injector map.
    @Binds
    @ClassKey(RenameGatewayDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRenameGatewayDialogInjectorFactory(
            RenameGatewayDialogSubcomponent.RenameGatewayDialogSubcomponentBuilder builder);
}
