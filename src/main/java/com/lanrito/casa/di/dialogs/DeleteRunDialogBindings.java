package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog;

import dagger.android.AndroidInjector;

/**
 * Holds only binding declarations; the private constructor blocks subclassing from outside.
 */
@d.h_2(subcomponents = DeleteRunDialogBindings.DeleteRunSubcomponent.class)
public abstract class DeleteRunDialogBindings {
    private DeleteRunDialogBindings() {}

    @d.k
    public interface DeleteRunSubcomponent extends AndroidInjector<DeleteRunDialog> {
        @d.k.b_2
        interface DeleteRunSubcomponentBuilder extends AndroidInjector.Factory<DeleteRunDialog> {}
    }

    @d.a_2
    @d.n.a_2(DeleteRunDialog.class)
    @d.n.d_2
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(DeleteRunSubcomponent.DeleteRunSubcomponentBuilder builder);
}
