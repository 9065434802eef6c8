package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.rackeyereplace.RackEyeReplaceDialog;

import dagger.android.AndroidInjector;

@d.h_2(subcomponents = RackEyeReplaceDialogBindings.RackEyeReplaceSubcomponent.class)
public abstract class RackEyeReplaceDialogBindings {
    /**
     * Private constructor; this abstract class only carries the subcomponent and binding
     * declarations.
     */
    private RackEyeReplaceDialogBindings() {}

    @d.k
    public interface RackEyeReplaceSubcomponent extends AndroidInjector<RackEyeReplaceDialog> {
        @d.k.b_2
        interface RackEyeReplaceSubcomponentBuilder extends AndroidInjector.Factory<RackEyeReplaceDialog> {}
    }

    @d.a_2
    @d.n.a_2(RackEyeReplaceDialog.class)
    @d.n.d_2
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(RackEyeReplaceSubcomponent.RackEyeReplaceSubcomponentBuilder builder);
}
