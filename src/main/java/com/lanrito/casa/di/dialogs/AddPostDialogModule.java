/*
 * Lets dagger.android inject AddPostDialog: the injector map receives this subcomponent's factory
 * under the AddPostDialog class, and the subcomponent is generated as a child of the installing
 * component.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.addPost.AddPostDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddPostDialogModule.AddPostDialogSubcomponent.class)
public abstract class AddPostDialogModule {

    private AddPostDialogModule() {
    }

    /**
     * With no modules of its own, the subcomponent takes every field binding from its parent.
     */
    @Subcomponent
    public interface AddPostDialogSubcomponent extends AndroidInjector<AddPostDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AddPostDialog> {
        }
    }

    // Registers the injector factory for AddPostDialog in the multibound injector map.
    @Binds
    @ClassKey(AddPostDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAddPostDialogInjectorFactory(AddPostDialogSubcomponent.Builder builder);
}
