package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.views.damageinfo.DamageInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The target is DamageInfoFragment; lookup uses its exact class, so subclasses are not dispatched
 * here.
 */
@Module(subcomponents = DamageInfoDialogModule.DamageInfoDialogSubcomponent.class)
public abstract class DamageInfoDialogModule {

    private DamageInfoDialogModule() {
    }

    @Subcomponent
    public interface DamageInfoDialogSubcomponent extends AndroidInjector<DamageInfoFragment> {
        /**
         * Inherits create(DamageInfoFragment); nothing to add.
         */
        @Subcomponent.Factory
        interface DamageInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<DamageInfoFragment> {
        }
    }

    // Registers the injector factory for DamageInfoFragment in the multibound injector map.
    @Binds
    @ClassKey(DamageInfoFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDamageInfoDialogInjectorFactory(
            DamageInfoDialogSubcomponent.DamageInfoDialogSubcomponentBuilder builder);
}
