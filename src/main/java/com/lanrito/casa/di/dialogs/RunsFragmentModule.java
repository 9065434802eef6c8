/*
 * Lets Dagger Android inject RunsFragment, a fragment rather than a dialog, by installing a
 * subcomponent for it and binding that subcomponent's factory into the class-keyed injector map.
 * The entry exists only where a component lists this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.ui.runs.RunsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RunsFragmentModule.RunsFragmentSubcomponent.class)
public abstract class RunsFragmentModule {

    private RunsFragmentModule() {
    }

    @Subcomponent
    public interface RunsFragmentSubcomponent extends AndroidInjector<RunsFragment> {
        @Subcomponent.Factory
        interface RunsFragmentSubcomponentBuilder extends AndroidInjector.Factory<RunsFragment> {
        }
    }

    // Registers the injector factory for RunsFragment in the multibound injector map.
    @Binds
    @ClassKey(RunsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRunsFragmentInjectorFactory(RunsFragmentSubcomponent.RunsFragmentSubcomponentBuilder builder);
}
