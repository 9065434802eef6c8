/*
 * Lets Dagger Android inject PreferencesDialog by installing the subcomponent below and putting
 * its factory into the injector map under PreferencesDialog's class. The entry exists only in
 * components that list this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.preferences.PreferencesDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PreferencesDialogModule.PreferencesDialogSubcomponent.class)
public abstract class PreferencesDialogModule {

    private PreferencesDialogModule() {
    }

    @Subcomponent
    public interface PreferencesDialogSubcomponent extends AndroidInjector<PreferencesDialog> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PreferencesDialog> {
        }
    }

    // Registers the injector factory for PreferencesDialog in the multibound injector map.
    @Binds
    @ClassKey(PreferencesDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPreferencesDialogInjectorFactory(PreferencesDialogSubcomponent.Builder builder);
}
