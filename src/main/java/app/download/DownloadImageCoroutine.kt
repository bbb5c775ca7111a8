package app.download

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreImage
import app.data.DownloadHost
import app.logging.AppLogger
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Downloads [url] into the app's folder in Downloads and emits the download states.
 */
fun DownloadHost.downloadImage(
    url: String,
    filename: String
): Flow<DownloadState<MediaStoreImage>> = flow {
    try {
        // Emit loading state
        emit(DownloadState.loading())
        
        // Create download request
        val uri = Uri.parse(url)
        // Saved under Downloads as "<app name>/<filename>", and the filename is also the
        // notification title.
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                context.getString(R.string.app_name) + File.separator + filename
            )
            .setTitle(filename)
            .setDescription(context.getString(R.string.home_text_downloading))

        // Start download
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = dm.enqueue(request)

        // Only the successful and failed statuses (or a removed row) end the loop; pending or
        // paused downloads keep it polling.
        var isFinished = false
        var lastProgress = 0

        // Query progress until the download has finished or failed
        while (!isFinished) {
            dm.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        DownloadManager.STATUS_RUNNING -> {
                            val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // Total size reads -1 (or 0) until the server reports it, so no
                            // progress is emitted before then.
                            if (totalBytes > 0) {
                                val bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                // Multiplying before dividing keeps integer precision, e.g. 512 of
                                // 2048 bytes gives 51200 / 2048 = 25.
                                lastProgress = ((bytesDownloaded * 100L) / totalBytes).toInt()
                                emit(DownloadState.downloading(lastProgress))
                            }
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            lastProgress = 100
                            emit(DownloadState.downloading(100))
                            isFinished = true
                            // Order matters: the refresh on the main thread runs before the newest
                            // image is looked up for the success state.
                            delay(1000)

                            withContext(Dispatchers.Main) {
                                fetchImageCoroutine()
                            }

                            val latestImage = mediaLoaderFactory.findLatestImage()
                            emit(DownloadState.success(latestImage))
                        }
                        DownloadManager.STATUS_FAILED -> {
                            isFinished = true
                            emit(DownloadState.error(context.getString(R.string.home_error_download_failed)))
                        }
                    }
                } else {
                    // No row: the download was cancelled and removed, so it ends as failed.
                    isFinished = true
                    emit(DownloadState.error(context.getString(R.string.home_error_download_failed)))
                }
            }
        }
    } catch (e: Exception) {
        // Any exception, including one from enqueue or the query, ends the flow with an error
        // state before the callback is told.
        AppLogger.e(e.message)
        emit(DownloadState.error(context.getString(R.string.home_error_downloading_post)))
        errorCallback.report(e)
    }
}
