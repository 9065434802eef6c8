/*
 * Wires AislesFragment into the dagger.android injector map. The @Binds method files the
 * subcomponent factory under AislesFragment.class. At injection time the dispatching injector
 * looks up that key, calls create(fragment) to get a new subcomponent, and injects the fragment's
 * fields through it.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.ui.aisles.AislesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AislesFragmentModule.AislesFragmentSubcomponent.class)
public abstract class AislesFragmentModule {

    private AislesFragmentModule() {
    }

    /**
     * Lists no modules, so each dependency the fragment needs must be bound in a parent component.
     */
    @Subcomponent
    public interface AislesFragmentSubcomponent extends AndroidInjector<AislesFragment> {
        @Subcomponent.Factory
        interface AislesFragmentSubcomponentBuilder extends AndroidInjector.Factory<AislesFragment> {
        }
    }

    // Registers the injector factory for AislesFragment in the multibound injector map.
    @Binds
    @ClassKey(AislesFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAislesFragmentInjectorFactory(
            AislesFragmentSubcomponent.AislesFragmentSubcomponentBuilder builder);
}
