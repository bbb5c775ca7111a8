/*
 * Hands a URL to the system DownloadManager, saving it under an app-named folder in public
 * Downloads, and reports progress to a flow collector as DownloadState values. run wraps work so
 * that an exception becomes an error state plus a report to the host's errorCallback. work emits
 * loading, enqueues the request, then queries the download by its id until it has succeeded or
 * failed. On success it runs the host's refresh on the main thread and emits the store's latest
 * video.
 */
package app.download

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreVideo
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.data.DownloadHost
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File

class DownloadTask(
    private val url: String,
    private val downloader: DownloadHost,
    private val fileName: String
) {
    /**
     * An Exception from work is logged, turned into an error state and reported, so the collector
     * may see loading or progress states followed by this error.
     */
    suspend fun run(collector: FlowCollector<DownloadState<MediaStoreVideo>>) {
        try {
            work(collector)
        } catch (throwable: Exception) {
            AppLogger.e(throwable.message)
            collector.emit(
                DownloadState.error(
                    downloader.context.getString(R.string.home_error_downloading_post)
                )
            )
            downloader.errorCallback.report(throwable)
        }
    }

    private suspend fun work(collector: FlowCollector<DownloadState<MediaStoreVideo>>) {
        collector.emit(DownloadState.loading())
        val uri = Uri.parse(url)
        // For fileName clip.mp4 the file goes to Downloads, then a subfolder named by
        // R.string.app_name, then clip.mp4; the notification stays visible while running.
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "${downloader.context.getString(R.string.app_name)}${File.separator}$fileName"
            )
            .setTitle(fileName)
            .setDescription(downloader.context.getString(R.string.home_text_downloading))

        val downloadManager =
            downloader.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned id filters every later query; the download itself runs in the system
        // service, not in this coroutine.
        val downloadId = downloadManager.enqueue(request)

        var finished = false
        // Holds the last reported percentage; it is set to 100 on success whatever the running
        // branch last saw.
        var progress = 0

        // Poll the download's status until it has succeeded or failed
        while (!finished) {
            val query = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
            // use closes the cursor on each pass, even when an emit inside throws.
            query.use { cursor ->
                // With no row (the download was cancelled and removed), the download ends as failed.
                val status = if (cursor == null || !cursor.moveToFirst()) DownloadManager.STATUS_FAILED
                    else cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        progress = 100
                        collector.emit(DownloadState.downloading(progress))
                        finished = true
                        delay(1000)
                        // The emitted video is the store's newest entry after this refresh, not
                        // one looked up by fileName.
                        withContext(Dispatchers.Main) { downloader.fetchImageCoroutine() }
                        val video = downloader.videoStore.latestVideo()
                        collector.emit(DownloadState.success(video))
                    }

                    DownloadManager.STATUS_FAILED -> {
                        finished = true
                        collector.emit(
                            DownloadState.error(
                                downloader.context.getString(R.string.home_error_download_failed)
                            )
                        )
                    }

                    // Pending or paused statuses match no branch, so nothing is emitted and the
                    // loop queries again at once.
                    DownloadManager.STATUS_RUNNING -> {
                        val totalSize =
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // The total is -1 (or 0) until the size is known, so progress is reported
                        // only after that. For example, 512 of 2048 bytes gives 25.
                        if (totalSize > 0) {
                            val downloadedSize =
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            progress = (downloadedSize * 100 / totalSize).toInt()
                            collector.emit(DownloadState.downloading(progress))
                        }
                    }
                }
            }
        }
    }
}
