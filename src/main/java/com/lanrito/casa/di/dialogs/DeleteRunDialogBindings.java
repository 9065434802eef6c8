/*
 * Wires DeleteRunDialog into dagger.android injection by pairing a subcomponent with an entry in
 * the class-keyed map of injector factories.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deleteRun.DeleteRunDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeleteRunDialogBindings.DeleteRunSubcomponent.class)
public abstract class DeleteRunDialogBindings {
    private DeleteRunDialogBindings() {}

    @Subcomponent
    public interface DeleteRunSubcomponent extends AndroidInjector<DeleteRunDialog> {
        @Subcomponent.Factory
        interface DeleteRunSubcomponentBuilder extends AndroidInjector.Factory<DeleteRunDialog> {}
    }

    /**
     * Dagger rejects a second binding under the same DeleteRunDialog.class key in this map when it
     * builds the graph.
     */
    @Binds
    @ClassKey(DeleteRunDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(DeleteRunSubcomponent.DeleteRunSubcomponentBuilder builder);
}
