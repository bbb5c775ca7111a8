package app.data

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import dordeza.pinload.app.R
import dordeza.pinload.app.model.MediaStoreImage
import dordeza.pinload.app.model.MediaStoreVideo
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The newest image and video in MediaStore under the app's folder (Downloads/<app name>).
 * The same queries as app/media/MediaLoaderFactory.kt's findLatestImage and findLatestVideo, which
 * can't join the build yet (that class also merges Glide, media3 and SQLite internals): point
 * DownloadHost at MediaLoaderFactory once it compiles.
 */
class LatestMedia(private val context: Context) {

    fun findLatestImage(): MediaStoreImage =
        latest(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) { id, uri, name, size, date ->
            MediaStoreImage(id, uri, name, size, date)
        }

    fun latestVideo(): MediaStoreVideo =
        latest(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) { id, uri, name, size, date ->
            MediaStoreVideo(id, uri, name, size, date)
        }

    /** Throws NoSuchElementException when the app's folder holds no such media. */
    private fun <T> latest(collection: Uri, create: (Long, Uri, String, Long, Date) -> T): T {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED
        )
        val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.MediaColumns.RELATIVE_PATH + " like ? "
        } else {
            @Suppress("DEPRECATION")
            MediaStore.MediaColumns.DATA + " like ? "
        }
        val selectionArgs = arrayOf("%" + context.getString(R.string.app_name) + "%")
        val sortOrder = "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        context.contentResolver.query(collection, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                return create(
                    id,
                    ContentUris.withAppendedId(collection, id),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                    Date(TimeUnit.SECONDS.toMillis(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED))))
                )
            }
        }
        throw NoSuchElementException("No media in $collection")
    }
}
