package dordeza.pinload.app.di

import android.content.Context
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

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideRemoteConfig(@ApplicationContext context: Context): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance(context).apply { setDefaultsAsync(R.xml.remote_config_defaults) }

    @Provides
    fun provideAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    // Downloads and viewer (issue 5). MERGE(home): the home branch provides the same loader
    // (provideVideoImageLoader); keep one of the two.

    /** Coil's image loader for video files: it draws a video's frame as its thumbnail. */
    @Provides
    @Singleton
    fun provideVideoImageLoader(@ApplicationContext context: Context): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(VideoFrameDecoder.Factory()) }
            .build()
}
