/*
 * Registers ReplaceQrCodeDialogSuccess with Dagger's Android injection via a subcomponent created
 * per dialog and a factory entry keyed by the dialog's class.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialogSuccess;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReplaceQrCodeDialogSuccessModule.ReplaceQrCodeDialogSuccessSubcomponent.class)
public abstract class ReplaceQrCodeDialogSuccessModule {

    @Subcomponent
    public interface ReplaceQrCodeDialogSuccessSubcomponent extends AndroidInjector<ReplaceQrCodeDialogSuccess> {

        /**
         * The factory's inherited create method receives the dialog and returns its subcomponent.
         */
        @Subcomponent.Factory
        interface ReplaceQrCodeDialogSuccessSubcomponentBuilder extends AndroidInjector.Factory<ReplaceQrCodeDialogSuccess> {
        }
    }

    private ReplaceQrCodeDialogSuccessModule() {
        // no instances
    }

    /**
     * Dagger implements this; its parameter type selects the factory placed in the map.
     */
    @Binds
    @ClassKey(ReplaceQrCodeDialogSuccess.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindReplaceQrCodeDialogSuccessInjector(ReplaceQrCodeDialogSuccessSubcomponent.ReplaceQrCodeDialogSuccessSubcomponentBuilder builder);
}
