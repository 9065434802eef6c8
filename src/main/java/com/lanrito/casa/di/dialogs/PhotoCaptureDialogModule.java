/*
 * Lets Dagger Android inject PhotoCaptureDialog by declaring a subcomponent for it and binding
 * that subcomponent's factory into the injector map under PhotoCaptureDialog's class. The binding
 * takes effect only where a component's module list includes this module.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.views.photocapture.PhotoCaptureDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoCaptureDialogModule.PhotoCaptureDialogSubcomponent.class)
public abstract class PhotoCaptureDialogModule {

    private PhotoCaptureDialogModule() {
    }

    /**
     * Has no modules of its own, so every dependency of the dialog must be bound in the parent
     * component.
     */
    @Subcomponent
    public interface PhotoCaptureDialogSubcomponent extends AndroidInjector<PhotoCaptureDialog> {
        @Subcomponent.Factory
        interface PhotoCaptureDialogSubcomponentBuilder extends AndroidInjector.Factory<PhotoCaptureDialog> {
        }
    }

    // Registers the injector factory for PhotoCaptureDialog in the multibound injector map.
    @Binds
    @ClassKey(PhotoCaptureDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPhotoCaptureDialogInjectorFactory(PhotoCaptureDialogSubcomponent.PhotoCaptureDialogSubcomponentBuilder builder);
}
