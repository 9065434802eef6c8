/*
 * Makes DeleteAisleDialogContent injectable through dagger.android: the class key maps to this
 * subcomponent's factory, and a lookup with a subclass of DeleteAisleDialogContent finds no entry
 * because the key is the exact class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.deleteaisle.DeleteAisleDialogContent;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what causes Dagger to generate it under the installing
 * component.
 */
@Module(subcomponents = DeleteAisleFormModule.DeleteAisleFormSubcomponent.class)
public abstract class DeleteAisleFormModule {

    private DeleteAisleFormModule() {
    }

    @Subcomponent
    public interface DeleteAisleFormSubcomponent extends AndroidInjector<DeleteAisleDialogContent> {
        @Subcomponent.Factory
        interface DeleteAisleFormSubcomponentBuilder extends AndroidInjector.Factory<DeleteAisleDialogContent> {
        }
    }

    // Registers the injector factory for DeleteAisleDialogContent in the multibound injector map.
    @Binds
    @ClassKey(DeleteAisleDialogContent.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindDeleteAisleFormInjectorFactory(DeleteAisleFormSubcomponent.DeleteAisleFormSubcomponentBuilder builder);
}
