// Stands in for Android's download manager under Robolectric, whose shadow only records requests:
// this one also fetches each request's URL into its destination file (the public Downloads folder)
// on a background thread, reporting running, bytes so far, then successful or failed.
package host

import android.app.DownloadManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * Fetches each enqueued request over HTTP, one at a time on a shared daemon thread, where
 * Robolectric's shadow only records the request.
 */
@Implements(DownloadManager::class)
class DownloadingManager : ShadowDownloadManager() {

    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        val id = super.enqueue(request)
        val shadow = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        shadow.status = DownloadManager.STATUS_PENDING
        worker.execute { fetch(shadow) }
        return id
    }

    private fun fetch(request: ShadowDownloadManager.ShadowRequest) {
        try {
            val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            if (connection.responseCode !in 200..299) {
                request.status = DownloadManager.STATUS_FAILED
                return
            }
            // A request with no destination fails here, whereas Android's download manager saves
            // it into its own cache.
            val file = File(requireNotNull(request.destination.path))
            file.parentFile?.mkdirs()
            request.totalSize = connection.contentLengthLong
            request.bytesSoFar = 0
            request.status = DownloadManager.STATUS_RUNNING
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        request.bytesSoFar += read
                    }
                }
            }
            request.totalSize = request.bytesSoFar
            request.status = DownloadManager.STATUS_SUCCESSFUL
        } catch (e: Exception) {
            request.status = DownloadManager.STATUS_FAILED
        }
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "download-manager").apply { isDaemon = true } }
    }
}
