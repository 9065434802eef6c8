/*
 * Registers CleanRunDialog for dagger.android injection through a child subcomponent whose factory
 * is stored in the class-keyed injector map.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.cleanRun.CleanRunDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A second module binding into the same ClassKey would be a duplicate map key, which Dagger
 * rejects at compile time.
 */
@Module(subcomponents = CleanRunDialogModule.CleanRunDialogSubcomponent.class)
public abstract class CleanRunDialogModule {

    /**
     * Never instantiated: the module's one binding is abstract.
     */
    private CleanRunDialogModule() {
    }

    @Subcomponent
    public interface CleanRunDialogSubcomponent extends AndroidInjector<CleanRunDialog> {
        @Subcomponent.Factory
        interface CleanRunDialogSubcomponentBuilder extends AndroidInjector.Factory<CleanRunDialog> {
        }
    }

    // Registers the injector factory for CleanRunDialog in the multibound injector map.
    @Binds
    @ClassKey(CleanRunDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindCleanRunDialogInjectorFactory(CleanRunDialogSubcomponent.CleanRunDialogSubcomponentBuilder builder);
}
