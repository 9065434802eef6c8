/*
 * Lets DeleteRunConfirmDialog be injected by class lookup: its subcomponent factory sits in the
 * multibound map, and each injection builds a subcomponent for that one dialog from the parent
 * component's bindings.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deleteRun.DeleteRunConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeleteRunConfirmDialogModule.DeleteRunConfirmDialogSubcomponent.class)
public abstract class DeleteRunConfirmDialogModule {

    /**
     * Only an abstract binding lives here, so Dagger makes no instance.
     */
    private DeleteRunConfirmDialogModule() {
    }

    /**
     * Adds no bindings of its own.
     */
    @Subcomponent
    public interface DeleteRunConfirmDialogSubcomponent extends AndroidInjector<DeleteRunConfirmDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DeleteRunConfirmDialog> {
        }
    }

    // Registers the injector factory for DeleteRunConfirmDialog in the multibound injector map.
    @Binds
    @ClassKey(DeleteRunConfirmDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteRunConfirmDialogInjectorFactory(DeleteRunConfirmDialogSubcomponent.Builder builder);
}
