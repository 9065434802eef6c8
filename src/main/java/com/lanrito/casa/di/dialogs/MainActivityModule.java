/*
 * Registers MainActivity in the injector map. Unlike the dialog modules, its subcomponent installs
 * MainActivityModule2, which gives the activity bindings beyond those of the root component.
 * Lookup uses MainActivity.class exactly.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {

    private MainActivityModule() {
    }

    // Registers the injector factory for MainActivity in the multibound injector map.
    @Binds
    @ClassKey(MainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(MainActivitySubcomponent.MainActivitySubcomponentBuilder builder);

    /**
     * Now, define a {@link dagger.Subcomponent} for {@link com.lanrito.casa.MainActivity } dagger.
     */
    @Subcomponent(modules = MainActivityModule2.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * create(activity) builds a subcomponent that also installs MainActivityModule2. Bindings
         * from that module exist only while the activity is being injected, not in the root graph.
         */
        @Subcomponent.Factory
        interface MainActivitySubcomponentBuilder
                extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
