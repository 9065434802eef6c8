/*
 * Gives ZonesFragment member injection through dagger.android. The subcomponent's factory is bound
 * into the class-keyed injector map, so a lookup under ZonesFragment.class finds the factory,
 * builds a subcomponent and injects the fragment's fields.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.ui.zones.ZonesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ZonesFragmentModule.ZonesFragmentSubcomponent.class)
public abstract class ZonesFragmentModule {

    /**
     * The private constructor stops anyone from instantiating the module; Dagger only needs its
     * abstract binding.
     */
    private ZonesFragmentModule() {
    }

    @Subcomponent
    public interface ZonesFragmentSubcomponent extends AndroidInjector<ZonesFragment> {
        /**
         * Dagger generates this factory, and the binding below puts it into the map as the value
         * for ZonesFragment.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ZonesFragment> {
        }
    }

    // Registers the injector factory for ZonesFragment in the multibound injector map.
    @Binds
    @ClassKey(ZonesFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindZonesFragmentInjectorFactory(ZonesFragmentSubcomponent.Builder builder);
}
