/*
 * Gives DashboardFragment a member injector: dagger.android finds this subcomponent's factory in
 * the map under DashboardFragment's class, creates a subcomponent for the fragment instance and
 * injects it.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.ui.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardFragmentModule.DashboardFragmentSubcomponent.class)
public abstract class DashboardFragmentModule {

    private DashboardFragmentModule() {
    }

    /**
     * The subcomponent has no modules, so its bindings are those of the parent component.
     */
    @Subcomponent
    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
        /**
         * create receives the fragment and binds it as an instance.
         */
        @Subcomponent.Factory
        interface DashboardFragmentSubcomponentBuilder extends AndroidInjector.Factory<DashboardFragment> {
        }
    }

    // Registers the injector factory for DashboardFragment in the multibound injector map.
    @Binds
    @ClassKey(DashboardFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDashboardFragmentInjectorFactory(DashboardFragmentSubcomponent.DashboardFragmentSubcomponentBuilder builder);
}
