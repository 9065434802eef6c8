/*
 * Lets Dagger Android inject PostInfoDialog: its subcomponent is installed by this module, and the
 * subcomponent's factory becomes the injector map value for PostInfoDialog's class. A second
 * module binding the same class key in one component fails at build time.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.postInfo.PostInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PostInfoDialogModule.PostInfoDialogSubcomponent.class)
public abstract class PostInfoDialogModule {

    private PostInfoDialogModule() {
    }

    /**
     * Injects using only bindings that the parent component can see.
     */
    @Subcomponent
    public interface PostInfoDialogSubcomponent extends AndroidInjector<PostInfoDialog> {
        @Subcomponent.Factory
        interface PostInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<PostInfoDialog> {
        }
    }

    // Registers the injector factory for PostInfoDialog in the multibound injector map.
    @Binds
    @ClassKey(PostInfoDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPostInfoDialogInjectorFactory(PostInfoDialogSubcomponent.PostInfoDialogSubcomponentBuilder builder);
}
