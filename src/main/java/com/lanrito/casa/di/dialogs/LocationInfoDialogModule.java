package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.views.photocapture.PhotoCaptureDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LocationInfoDialogModule.LocationInfoDialogSubcomponent.class)
public abstract class LocationInfoDialogModule {

    /**
     * No instance required: every binding is abstract.
     */
    private LocationInfoDialogModule() {
    }

    @Subcomponent
    public interface LocationInfoDialogSubcomponent extends AndroidInjector<PhotoCaptureDialog> {
        @Subcomponent.Factory
        interface LocationInfoDialogSubcomponentBuilder extends AndroidInjector.Factory<PhotoCaptureDialog> {
        }
    }

    // Registers the injector factory for PhotoCaptureDialog in the multibound injector map.
    @Binds
    @ClassKey(PhotoCaptureDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindLocationInfoDialogInjectorFactory(
            LocationInfoDialogSubcomponent.LocationInfoDialogSubcomponentBuilder builder);
}
