/*
 * Makes MyProfileUpdatedDialog injectable: the subcomponent declared here injects one dialog
 * instance, and its factory is published in the injector map under the dialog's class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.myprofile.MyProfileUpdatedDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyProfileUpdatedDialogModule.MyProfileUpdatedDialogSubcomponent.class)
public abstract class MyProfileUpdatedDialogModule {

    @Subcomponent
    public interface MyProfileUpdatedDialogSubcomponent extends AndroidInjector<MyProfileUpdatedDialog> {

        /**
         * The create method inherited from AndroidInjector.Factory takes the dialog and yields its
         * subcomponent.
         */
        @Subcomponent.Factory
        interface MyProfileUpdatedDialogSubcomponentBuilder extends AndroidInjector.Factory<MyProfileUpdatedDialog> {
        }
    }

    private MyProfileUpdatedDialogModule() {
        // no instances
    }

    /**
     * Entry a dispatching injector uses to find that factory.
     */
    @Binds
    @ClassKey(MyProfileUpdatedDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindMyProfileUpdatedDialogInjector(
            MyProfileUpdatedDialogSubcomponent.MyProfileUpdatedDialogSubcomponentBuilder builder);
}
