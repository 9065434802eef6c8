/*
 * Root singleton injector for the app. It is built once through AppComponentBuilder with the
 * CasaApp instance and assembles the listed modules. Their Class-keyed factory maps let
 * dagger.android inject activities, fragments and dialogs by the object's runtime class.
 */
package com.lanrito.casa.di;

import com.lanrito.casa.CasaApp;
import com.lanrito.casa.di.dialogs.AppModule;
import com.lanrito.casa.di.dialogs.AppModule2;
import com.lanrito.casa.di.dialogs.MainInjectorsModule;
import com.lanrito.casa.di.dialogs.ReaderModule;
import com.lanrito.casa.di.viewmodel.ServiceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class,
        MainInjectorsModule.class,
        ReaderModule.class,
        ServiceModule.class,
        AppModule.class,
        AppModule2.class})
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    void inject(@NotNull CasaApp app);

    void injectInstance(@NotNull DaggerApplication instance);

    @Component.Builder
    interface AppComponentBuilder {
        @NotNull
        AppComponent build();

        /**
         * Call this before build(). The CasaApp passed here becomes a bindable instance inside the
         * graph, and build() throws IllegalStateException if it was never set.
         */
        @BindsInstance
        @NotNull
        AppComponentBuilder application(@NotNull CasaApp application);
    }
}
