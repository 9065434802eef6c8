package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.zoneinfo.ZoneInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injects ZoneInfoDialog through a subcomponent created per injection call; bindings it needs
 * must come from the parent component.
 */
@Module(subcomponents = ZoneInfoDialogModule.ZoneInfoDialogSubcomponent.class)
public abstract class ZoneInfoDialogModule {

    private ZoneInfoDialogModule() {
    }

    @Subcomponent
    public interface ZoneInfoDialogSubcomponent extends AndroidInjector<ZoneInfoDialog> {
        /**
         * Inherited create(ZoneInfoDialog) binds the target instance.
         */
        @Subcomponent.Factory
        interface ZoneInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<ZoneInfoDialog> {
        }
    }

    // Registers the injector factory for ZoneInfoDialog in the multibound injector map.
    @Binds
    @ClassKey(ZoneInfoDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindZoneInfoDialogInjectorFactory(
            ZoneInfoDialogSubcomponent.ZoneInfoDialogSubcomponentBuilder builder);
}
