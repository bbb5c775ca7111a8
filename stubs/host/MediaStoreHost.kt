// Stands in for Android's media store under Robolectric, which has none: a content provider for the
// "media" authority that indexes the files in the public Downloads folder and answers the images,
// video and files collections (selection, sort, limit and offset), opens and deletes them.
package host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import org.robolectric.Robolectric

/**
 * Answers the media store's authority from an in-memory SQLite table that is brought in line with
 * the Downloads folder before each query, delete and file open. The images and video collections
 * filter by media type, and a numeric last path segment picks one row.
 */
class MediaStoreHost : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, " +
                "_display_name TEXT, title TEXT, relative_path TEXT, mime_type TEXT, media_type INTEGER, " +
                "_size INTEGER, date_added INTEGER, date_modified INTEGER)"
        )
        return true
    }

    /** Brings the index in line with the Downloads folder. */
    @Synchronized
    private fun sync() {
        val root = Environment.getExternalStorageDirectory()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Only the public Downloads folder is indexed, unlike Android's media store, which covers
        // all of shared storage.
        val files = downloads.walkTopDown().filter { it.isFile }.toList()
        db.query("files", arrayOf("_id", "_data"), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                if (!File(cursor.getString(1)).isFile) {
                    db.delete("files", "_id = ?", arrayOf(cursor.getLong(0).toString()))
                }
            }
        }
        for (file in files) {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
                ?: mimeOf(file.extension)
            val values = ContentValues().apply {
                put("_data", file.absolutePath)
                put("_display_name", file.name)
                put("title", file.nameWithoutExtension)
                put("relative_path", file.parentFile!!.relativeTo(root).path + "/")
                put("mime_type", mime)
                put("media_type", mediaType(mime))
                put("_size", file.length())
                put("date_added", file.lastModified() / 1000)
                put("date_modified", file.lastModified() / 1000)
            }
            db.insertWithOnConflict("files", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }
    }

    /** The rows of [uri]: a media type for the images and video collections, an id for an item. */
    private fun scope(uri: Uri): Pair<String, List<String>> {
        val clauses = ArrayList<String>()
        val args = ArrayList<String>()
        val segments = uri.pathSegments
        when {
            "images" in segments -> { clauses.add("media_type = ?"); args.add(MEDIA_TYPE_IMAGE.toString()) }
            "video" in segments -> { clauses.add("media_type = ?"); args.add(MEDIA_TYPE_VIDEO.toString()) }
        }
        segments.lastOrNull()?.toLongOrNull()?.let { clauses.add("_id = ?"); args.add(it.toString()) }
        return clauses.joinToString(" AND ") to args
    }

    private fun where(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Pair<String?, Array<String>> {
        val (clause, args) = scope(uri)
        val parts = listOfNotNull(clause.ifEmpty { null }, selection?.let { "($it)" })
        return parts.joinToString(" AND ").ifEmpty { null } to (args + selectionArgs.orEmpty()).toTypedArray()
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        sync()
        val (where, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, where, args, null, null, sortOrder)
    }

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val bundle = queryArgs ?: Bundle()
        val sort = bundle.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
            ?: bundle.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString(", ") { column ->
                val descending = bundle.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) ==
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                if (descending) "$column DESC" else column
            }
        val limit = if (bundle.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            "${bundle.getInt(ContentResolver.QUERY_ARG_OFFSET)}, ${bundle.getInt(ContentResolver.QUERY_ARG_LIMIT)}"
        } else {
            null
        }
        sync()
        val (where, args) = where(
            uri,
            bundle.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            bundle.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)
        )
        return db.query("files", projection, where, args, null, null, sort, limit)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        sync()
        val (where, args) = where(uri, selection, selectionArgs)
        var deleted = 0
        db.query("files", arrayOf("_id", "_data"), where, args, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                File(cursor.getString(1)).delete()
                deleted += db.delete("files", "_id = ?", arrayOf(cursor.getLong(0).toString()))
            }
        }
        return deleted
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        sync()
        val id = ContentUris.parseId(uri).toString()
        db.query("files", arrayOf("_data"), "_id = ?", arrayOf(id), null, null, null).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return ParcelFileDescriptor.open(File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode))
        }
    }

    /**
     * A collection URI gives the first matching file's type, or null, where Android's media store
     * answers with a directory type.
     */
    override fun getType(uri: Uri): String? = query(uri, arrayOf("mime_type"), null, null, null).use {
        if (it.moveToFirst()) it.getString(0) else null
    }

    /**
     * Inserting adds nothing and gives null, where Android's media store creates a row and returns
     * its URI.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Updates change nothing and report 0 rows, unlike Android's media store.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        private const val MEDIA_TYPE_IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        private const val MEDIA_TYPE_VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

        private fun mimeOf(extension: String) = when (extension.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            "mp4" -> "video/mp4"
            "webm" -> "video/webm"
            else -> "application/octet-stream"
        }

        private fun mediaType(mime: String) = when {
            mime.startsWith("image/") -> MEDIA_TYPE_IMAGE
            mime.startsWith("video/") -> MEDIA_TYPE_VIDEO
            else -> MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
        }

        /** Registers the media store for the current Robolectric test. */
        fun install(): MediaStoreHost = Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
    }
}
