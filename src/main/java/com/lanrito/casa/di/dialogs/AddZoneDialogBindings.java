package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.addzone.AddZoneDialog;

import dagger.android.AndroidInjector;

/**
 * The private constructor keeps this class from being subclassed outside itself; it only holds
 * binding declarations.
 */
@d.h_2(subcomponents = AddZoneDialogBindings.AddZoneSubcomponent.class)
public abstract class AddZoneDialogBindings {
    private AddZoneDialogBindings() {}

    @d.k
    public interface AddZoneSubcomponent extends AndroidInjector<AddZoneDialog> {
        @d.k.b_2
        interface AddZoneSubcomponentBuilder extends AndroidInjector.Factory<AddZoneDialog> {}
    }

    @d.a_2
    @d.n.a_2(AddZoneDialog.class)
    @d.n.d_2
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(AddZoneSubcomponent.AddZoneSubcomponentBuilder builder);
}
