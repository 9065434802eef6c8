/*
 * Lets ReplaceQrCodeDialog receive field injection. The @Binds entry keys the subcomponent factory
 * by ReplaceQrCodeDialog.class, and each injection request builds its own subcomponent.
 */
package com.lanrito.casa.di.dialogs;

import com.lanrito.casa.dialog.replaceqrcode.ReplaceQrCodeDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReplaceQrCodeDialogModule.ReplaceQrCodeDialogSubcomponent.class)
public abstract class ReplaceQrCodeDialogModule {

    private ReplaceQrCodeDialogModule() {
    }

    /**
     * Has no modules, so the dialog sees only bindings from the enclosing component.
     */
    @Subcomponent
    public interface ReplaceQrCodeDialogSubcomponent extends AndroidInjector<ReplaceQrCodeDialog> {
        @Subcomponent.Factory
        interface ReplaceQrCodeDialogSubcomponentBuilder extends AndroidInjector.Factory<ReplaceQrCodeDialog> {
        }
    }

    // Registers the injector factory for ReplaceQrCodeDialog in the multibound injector map.
    @Binds
    @ClassKey(ReplaceQrCodeDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindReplaceQrCodeDialogInjectorFactory(
            ReplaceQrCodeDialogSubcomponent.ReplaceQrCodeDialogSubcomponentBuilder builder);
}
