package com.lanrito.casa.di.dialogs

import android.content.Context
import android.content.SharedPreferences
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.lanrito.casa.CasaApp
import com.lanrito.casa.api.CasaApiService
import com.lanrito.casa.casaproduction.R
import com.lanrito.casa.config.ApiConstants
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The network and JSON bindings of the app's component; the factories of this package call these
 * methods. One instance per component.
 */
@Module
class AppModule2 {

    /** Built once, on the first dialog injected: Picasso keeps threads and a memory cache. */
    @Volatile
    private var picasso: Picasso? = null

    @Provides
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    fun provideJsonSerializer(json: Json): Json = json

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    fun provideHttpClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(provideHttpLoggingInterceptor())

    @Provides
    fun provideHttpClientFromBuilder(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @Provides
    fun provideHttpClient(): Call.Factory = OkHttpClient()

    /** The server URL setting: SERVER_URL of the app's preferences, else the built-in server. */
    fun provideBaseUrl(preferences: SharedPreferences): String =
        preferences.getString(ApiConstants.SERVER_URL, null) ?: CasaApp.getString(R.string.server_url)

    /** The base URL, read from the app's preferences. */
    @Provides
    fun provideString(): String = provideBaseUrl(AppModule.providePreferences(CasaApp.appContext()!!))

    fun providePreferenceKey(preferences: SharedPreferences): String = provideBaseUrl(preferences)

    /**
     * Calls go through [okHttpClient], the client with the logging interceptor; [callFactory] is
     * not needed once a client is set.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    fun provideRetrofit(url: String, okHttpClient: OkHttpClient, json: Json, callFactory: Call.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    @Provides
    fun provideApi(retrofit: Retrofit): CasaApiService = retrofit.create(CasaApiService::class.java)

    /** Loads the avatar URLs, which are absolute: [url] is not needed to resolve them. */
    @Provides
    fun providePicasso(url: String, context: Context): Picasso =
        picasso ?: synchronized(this) {
            picasso ?: Picasso.Builder(context)
                .downloader(OkHttp3Downloader(provideHttpClientFromBuilder(provideHttpClientBuilder())))
                .build()
                .also { picasso = it }
        }
}
