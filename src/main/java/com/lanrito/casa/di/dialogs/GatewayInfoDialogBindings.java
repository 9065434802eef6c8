/*
 * Makes GatewayInfoDialog injectable by putting its subcomponent factory into the class-keyed
 * injector-factory map, where dagger.android picks the factory that matches the dialog's runtime
 * class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GatewayInfoDialogBindings.GatewayInfoSubcomponent.class)
public abstract class GatewayInfoDialogBindings {

    private GatewayInfoDialogBindings() {
    }

    @Subcomponent
    public interface GatewayInfoSubcomponent extends AndroidInjector<GatewayInfoDialog> {
        @Subcomponent.Factory
        interface GatewayInfoSubcomponentBuilder extends AndroidInjector.Factory<GatewayInfoDialog> {
        }
    }

    /**
     * The key is matched exactly, so a subclass of GatewayInfoDialog would find no entry under
     * this key.
     */
    @Binds
    @IntoMap
    @ClassKey(GatewayInfoDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder builder);
}
