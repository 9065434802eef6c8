/*
 * Registers LoginFragment with Dagger's Android injection via a per-instance subcomponent and a
 * factory binding keyed by the fragment class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.ui.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginFragmentModule.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentModule {

    /**
     * Child subcomponent that sees the installing component's bindings.
     */
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        @Subcomponent.Factory
        interface LoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginFragment> {
        }
    }

    private LoginFragmentModule() {
        // no instances
    }

    /**
     * Keyed by LoginFragment.class, the class a dispatching injector looks up.
     */
    @Binds
    @ClassKey(LoginFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLoginFragmentInjector(LoginFragmentSubcomponent.LoginFragmentSubcomponentBuilder builder);
}
