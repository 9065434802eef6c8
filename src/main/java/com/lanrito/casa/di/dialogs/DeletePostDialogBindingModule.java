/*
 * Provides the child subcomponent that injects DeletePostDialog, and puts its factory into the
 * injector map keyed by the exact DeletePostDialog class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deletePost.DeletePostDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeletePostDialogBindingModule.DeletePostDialogBindingSubcomponent.class)
public abstract class DeletePostDialogBindingModule {

    private DeletePostDialogBindingModule() {
    }

    /**
     * Lists no modules, so the dialog's dependencies come only from the parent component.
     */
    @Subcomponent
    public interface DeletePostDialogBindingSubcomponent extends AndroidInjector<DeletePostDialog> {
        /**
         * Its create binds the given dialog as an instance of the subcomponent.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DeletePostDialog> {
        }
    }

    // Registers the injector factory for DeletePostDialog in the multibound injector map.
    @Binds
    @ClassKey(DeletePostDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeletePostDialogBindingInjectorFactory(DeletePostDialogBindingSubcomponent.Builder builder);
}
