/*
 * Lets Dagger Android inject PostHistoryDialog. The module installs a subcomponent for the dialog
 * and binds that subcomponent's factory into the class-keyed injector map, and the binding is
 * active only in a component that includes this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.postHistory.PostHistoryDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PostHistoryDialogModule.PostHistoryDialogSubcomponent.class)
public abstract class PostHistoryDialogModule {

    private PostHistoryDialogModule() {
    }

    @Subcomponent
    public interface PostHistoryDialogSubcomponent extends AndroidInjector<PostHistoryDialog> {
        @Subcomponent.Factory
        interface PostHistoryDialogSubcomponentBuilder extends AndroidInjector.Factory<PostHistoryDialog> {
        }
    }

    // Registers the injector factory for PostHistoryDialog in the multibound injector map.
    @Binds
    @ClassKey(PostHistoryDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPostHistoryDialogInjectorFactory(PostHistoryDialogSubcomponent.PostHistoryDialogSubcomponentBuilder builder);
}
