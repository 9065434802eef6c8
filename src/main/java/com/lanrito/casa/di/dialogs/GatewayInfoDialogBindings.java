package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.gatewayinfo.GatewayInfoDialog;

import dagger.android.AndroidInjector;

@d.h_2(subcomponents = GatewayInfoDialogBindings.GatewayInfoSubcomponent.class)
public abstract class GatewayInfoDialogBindings {

    /**
     * Private so this declaration-only holder cannot be extended elsewhere.
     */
    private GatewayInfoDialogBindings() {
    }

    @d.k
    public interface GatewayInfoSubcomponent extends AndroidInjector<GatewayInfoDialog> {
        @d.k.b_2
        interface GatewayInfoSubcomponentBuilder extends AndroidInjector.Factory<GatewayInfoDialog> {
        }
    }

    @d.a_2
    @d.n.d_2
    @d.n.a_2(GatewayInfoDialog.class)
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(GatewayInfoSubcomponent.GatewayInfoSubcomponentBuilder builder);
}
