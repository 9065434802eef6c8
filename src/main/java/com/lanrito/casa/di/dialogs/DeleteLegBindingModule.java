/*
 * Binds an injector factory for DeleteLegDialogContent into the class-keyed map; each instance
 * injected gets its own short-lived subcomponent, created by that factory with the instance as its
 * seed.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deleteleg.DeleteLegDialogContent;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeleteLegBindingModule.DeleteLegBindingSubcomponent.class)
public abstract class DeleteLegBindingModule {

    /**
     * No instance is ever needed, as the only binding is abstract.
     */
    private DeleteLegBindingModule() {
    }

    /**
     * Carries no modules of its own, so bindings come from the parent.
     */
    @Subcomponent
    public interface DeleteLegBindingSubcomponent extends AndroidInjector<DeleteLegDialogContent> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DeleteLegDialogContent> {
        }
    }

    // Registers the injector factory for DeleteLegDialogContent in the multibound injector map.
    @Binds
    @ClassKey(DeleteLegDialogContent.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteLegBindingInjectorFactory(DeleteLegBindingSubcomponent.Builder builder);
}
