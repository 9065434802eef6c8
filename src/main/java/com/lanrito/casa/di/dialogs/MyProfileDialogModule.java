/*
 * Registers MyProfileDialog for Android injection, declaring a per-dialog subcomponent and binding
 * its factory under MyProfileDialog.class in the injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.myprofile.MyProfileDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyProfileDialogModule.MyProfileDialogSubcomponent.class)
public abstract class MyProfileDialogModule {

    /**
     * Child of the installing component, so parent bindings are available to the dialog.
     */
    @Subcomponent
    public interface MyProfileDialogSubcomponent extends AndroidInjector<MyProfileDialog> {

        @Subcomponent.Factory
        interface MyProfileDialogSubcomponentBuilder extends AndroidInjector.Factory<MyProfileDialog> {
        }
    }

    private MyProfileDialogModule() {
        // no instances
    }

    /**
     * A duplicate key for this class in the same map would fail the build.
     */
    @Binds
    @ClassKey(MyProfileDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindMyProfileDialogInjector(MyProfileDialogSubcomponent.MyProfileDialogSubcomponentBuilder builder);
}
