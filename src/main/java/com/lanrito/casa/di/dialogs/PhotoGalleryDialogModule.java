/*
 * Lets Dagger Android inject PhotoGalleryDialog. A subcomponent injects each dialog instance, and
 * the bind method places that subcomponent's factory in the injector map under
 * PhotoGalleryDialog's class, the key matched against the class being injected.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.photogallery.PhotoGalleryDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoGalleryDialogModule.PhotoGalleryDialogSubcomponent.class)
public abstract class PhotoGalleryDialogModule {

    private PhotoGalleryDialogModule() {
    }

    @Subcomponent
    public interface PhotoGalleryDialogSubcomponent extends AndroidInjector<PhotoGalleryDialog> {
        /**
         * Dagger implements this factory; create(dialog) yields a subcomponent tied to that one
         * dialog instance.
         */
        @Subcomponent.Factory
        interface PhotoGalleryDialogSubcomponentBuilder extends AndroidInjector.Factory<PhotoGalleryDialog> {
        }
    }

    // Registers the injector factory for PhotoGalleryDialog in the multibound injector map.
    @Binds
    @ClassKey(PhotoGalleryDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPhotoGalleryDialogInjectorFactory(PhotoGalleryDialogSubcomponent.PhotoGalleryDialogSubcomponentBuilder builder);
}
