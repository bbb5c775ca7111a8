/*
 * Tells Hilt how to build app-wide objects: the context, Remote Config seeded from an XML defaults
 * resource, Analytics, the Retrofit API service and a Coil loader that decodes video frames.
 * Remote Config, the API service and the loader are @Singleton, created once per component; the
 * context and analytics providers run for each injection.
 */
package dordeza.pinload.app.di

import android.content.Context
import app.data.PinloadApiService
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dordeza.pinload.app.R
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Installed in SingletonComponent, so every binding here is available for the application's whole
 * lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Rebinds the qualified application context as plain Context, so injection sites need no
     * qualifier.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * Defaults are applied asynchronously, so reads made right after creation may not see them
     * yet.
     */
    @Provides
    @Singleton
    fun provideRemoteConfig(@ApplicationContext context: Context): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance(context).apply { setDefaultsAsync(R.xml.remote_config_defaults) }

    @Provides
    fun provideAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /** The download and feedback API, at the base URL the app_api_base_url setting names. */
    @Provides
    @Singleton
    fun provideApiService(@ApplicationContext context: Context): PinloadApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.app_api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PinloadApiService::class.java)

    /** Coil's image loader for video files: it draws a video's frame as its thumbnail. */
    @Provides
    @Singleton
    fun provideVideoImageLoader(@ApplicationContext context: Context): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(VideoFrameDecoder.Factory()) }
            .build()
}
