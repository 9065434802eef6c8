/*
 * Registers EditPostDialog with Dagger's Android injection through a subcomponent created per
 * dialog and a factory entry keyed by the dialog class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.editPost.EditPostDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditPostDialogModule.EditPostDialogSubcomponent.class)
public abstract class EditPostDialogModule {

    /**
     * Injection happens when this subcomponent's inject method is applied to the dialog it was
     * created for.
     */
    @Subcomponent
    public interface EditPostDialogSubcomponent extends AndroidInjector<EditPostDialog> {

        @Subcomponent.Factory
        interface EditPostDialogSubcomponentBuilder extends AndroidInjector.Factory<EditPostDialog> {
        }
    }

    private EditPostDialogModule() {
        // no instances
    }

    /**
     * Keyed by EditPostDialog.class, the class a dispatching injector looks up.
     */
    @Binds
    @ClassKey(EditPostDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEditPostDialogInjector(EditPostDialogSubcomponent.EditPostDialogSubcomponentBuilder builder);
}
