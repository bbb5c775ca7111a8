package app.data

import android.content.Context
import app.media.MediaLoaderFactory
import app.download.DownloadSuccessToast
import app.download.DownloadTask
import app.download.MediaFetcher
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreVideo
import dordeza.pinload.app.ui.home.model.PostData
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * What the home screen's fetch and download code works with: the app's context, analytics, the
 * download API, the error report and the MediaStore look-ups. The image download is
 * app/download/DownloadImageCoroutine.kt's downloadImage.
 */
@Singleton
class DownloadHost @Inject constructor(
    @ApplicationContext val context: Context,
    val firebaseAnalytics: FirebaseAnalytics,
    val apiService: PinloadApiService,
) {
    val errorCallback = ErrorCallback()

    /** The MediaStore look-ups of the newest image and video (the variant plays no part in them). */
    val mediaLoaderFactory = MediaLoaderFactory(context, 0)

    val videoStore = VideoStore()

    /** What DownloadTask asks for the newest video: MediaLoaderFactory's findLatestVideo. */
    inner class VideoStore {
        fun latestVideo(): MediaStoreVideo = mediaLoaderFactory.findLatestVideo()
    }

    private val fileCount = AtomicInteger()

    /** The media of the post at [url], or null when the API gives none. */
    suspend fun getPostData(url: String): PostData? = MediaFetcher(this, url).fetch()

    /** A new file name for a downloaded image: "<app name>_<time>_<n>.jpg". */
    fun imageType(): String = fileName("jpg")

    /** A new file name for a downloaded video: "<app name>_<time>_<n>.mp4". */
    fun videoType(): String = fileName("mp4")

    private fun fileName(extension: String): String =
        "${context.getString(R.string.app_name)}_${System.currentTimeMillis()}_${fileCount.incrementAndGet()}.$extension"

    /** Downloads the video at [url] into Downloads/<app name>/[fileName]; see DownloadTask. */
    fun downloadVideo(url: String, fileName: String): Flow<DownloadState<MediaStoreVideo>> = flow {
        DownloadTask(url, this@DownloadHost, fileName).run(this)
    }

    /** Run on the main thread when a download has succeeded: the "download successful" toast. */
    suspend fun fetchImageCoroutine() = DownloadSuccessToast(this)
}
