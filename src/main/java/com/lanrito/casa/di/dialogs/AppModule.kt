/*
 * Dagger module that lets the application object serve as the Context, then uses that Context to
 * supply a private shared-preferences file and a WebSocketService.
 */
package com.lanrito.casa.di.dialogs

import android.content.Context
import android.content.SharedPreferences
import com.lanrito.casa.CasaApp
import com.lanrito.casa.services.WebSocketService
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class AppModule {

    @Binds
    abstract fun provideContext(application: CasaApp): Context

    @Module
    companion object Providers {

        @Provides
        @JvmStatic
        fun providePreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "PREFS_NAME",
                Context.MODE_PRIVATE
            )
        }

        @Provides
        @JvmStatic
        fun provideWebSocketService(): WebSocketService {
            return WebSocketService()
        }
    }
}
