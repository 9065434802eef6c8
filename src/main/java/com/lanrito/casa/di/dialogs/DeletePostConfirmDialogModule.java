/*
 * Registers DeletePostConfirmDialog with dagger.android: inject looks up the dialog's class in the
 * multibound map, takes this subcomponent's factory and calls create with the dialog to fill its
 * injected members.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deletePost.DeletePostConfirmDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent listed here is generated beneath whichever component installs this module.
 */
@Module(subcomponents = DeletePostConfirmDialogModule.DeletePostConfirmDialogSubcomponent.class)
public abstract class DeletePostConfirmDialogModule {

    /**
     * The module is abstract and never instantiated.
     */
    private DeletePostConfirmDialogModule() {
    }

    @Subcomponent
    public interface DeletePostConfirmDialogSubcomponent extends AndroidInjector<DeletePostConfirmDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DeletePostConfirmDialog> {
        }
    }

    // Registers the injector factory for DeletePostConfirmDialog in the multibound injector map.
    @Binds
    @ClassKey(DeletePostConfirmDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeletePostConfirmDialogInjectorFactory(DeletePostConfirmDialogSubcomponent.Builder builder);
}
