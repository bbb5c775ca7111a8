/*
 * Asks the host's API service for a post URL's media and maps each non-null item to
 * PostData.Media, using the image type when it has no video URL. Any failure is logged, reported,
 * and returns null.
 */
package app.download

import dordeza.pinload.app.ui.home.model.PostData
import app.data.DownloadHost
import app.logging.AppLogger

class MediaFetcher(private val downloader: DownloadHost, private val url: String) {
    suspend fun fetch(): PostData? {
        return try {
            val response =
                downloader.apiService.fetch("API_KEY_PLACEHOLDER", url)
            // A null response or media list throws into the catch below; an empty list yields a
            // PostData with no media.
            val data = response?.media?.filterNotNull() ?: throw Exception()
            PostData(data.map { reelsData ->
                PostData.Media(
                    if (reelsData.videoUrl == null) downloader.imageType() else downloader.videoType(),
                    reelsData.imageUrl,
                    reelsData.videoUrl,
                    reelsData.imageUrl
                )
            })

        } catch (e: Exception) {
            AppLogger.e(e.message)
            downloader.errorCallback.report(e)
            null
        }
    }
}
