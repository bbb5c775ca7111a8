@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import dordeza.pinload.app.R
import dordeza.pinload.app.model.MediaStoreImage
import dordeza.pinload.app.model.MediaStoreVideo

import android.content.ContentUris
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

import androidx.media3.common.MimeTypes

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier

import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.concurrent.TimeUnit

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/**
 * Behaviour is chosen by variant. Variant 5 works with AssetFileDescriptor, every other variant
 * with InputStream, so getDataClass(), open() and close() must stay in agreement.
 */
class MediaLoaderFactory (val context: Context?, val variant: Int) : MediaCodecAdapter.Factory, ModelLoaderFactory<Any, Any>, SupportSQLiteOpenHelper.Factory, GlideSupplier<Any?> {

    /**
     * Must name the type that open() returns for the same variant. close() casts to it.
     */
    fun getDataClass(): Class<*> {
        return when (variant) {
            5 -> AssetFileDescriptor::class.java
            else -> InputStream::class.java
        }
    }

    /**
     * The theme is ignored. Variant 5 returns a descriptor from openRawResourceFd, and every other
     * variant returns an open stream that close() must close.
     */
    fun open(id: Int, theme: Resources.Theme?, resources: Resources): Any? {
        return when (variant) {
            5 -> resources.openRawResourceFd(id)
            else -> resources.openRawResource(id)
        }
    }

    /*#region IO Operations*/
    fun findLatestImage(): MediaStoreImage {
        // Throws NullPointerException if this instance was built without a context.
        val context = context!!
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED
        )

        // Only media saved in a folder named after the app
        val selection = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from API 29. Older releases match against the full file
            // path in DATA.
            MediaStore.Images.Media.RELATIVE_PATH + " like ? "
        } else {
            MediaStore.Images.Media.DATA + " like ? "
        }

        // The % on both sides matches the app name anywhere in the path. Any % or _ in the name
        // also acts as a wildcard.
        val selectionArgs = arrayOf("%" + context.getString(R.string.app_name) + "%")

        // Display images in descending order of date added
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // If the query returns null or no rows, this is never assigned and the return throws
        // UninitializedPropertyAccessException.
        lateinit var mediaStoreImage: MediaStoreImage
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder)?.use { cursor ->
                // Retrieve the data for each column as defined above
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val displayNameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

                // Because of the DESC sort, the first row is the newest match. Later rows are
                // ignored.
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id)
                    val displayName = cursor.getString(displayNameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val date = cursor.getLong(dateAddedColumn)
                    // DATE_ADDED is in seconds but Date expects milliseconds, e.g. 1_700_000_000
                    // becomes 1_700_000_000_000.
                    val dateAdded = Date(TimeUnit.SECONDS.toMillis(date))

                    // Stores column values and the contentUri in a local object
                    // that represents the media file.
                    mediaStoreImage = MediaStoreImage(id, contentUri, displayName, size, dateAdded)
            }
        }
        return mediaStoreImage
    }

    /**
     * Same query and failure rules as findLatestImage, but against the video collection.
     */
    fun findLatestVideo(): MediaStoreVideo {
        val context = context!!
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED
        )

        // Only media saved in a folder named after the app
        val selection = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.RELATIVE_PATH + " like ? "
        } else {
            MediaStore.Video.Media.DATA + " like ? "
        }

        val selectionArgs = arrayOf("%" + context.getString(R.string.app_name) + "%")

        // Display videos in descending order of date added
        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        // Throws UninitializedPropertyAccessException on return when nothing matches.
        lateinit var mediaStoreVideo: MediaStoreVideo
        context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                val displayNameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)

                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id)
                    val displayName = cursor.getString(displayNameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val date = cursor.getLong(dateAddedColumn)
                    val dateAdded = Date(TimeUnit.SECONDS.toMillis(date))

                    mediaStoreVideo = MediaStoreVideo(id, contentUri, displayName, size, dateAdded)
            }
        }
        return mediaStoreVideo
    }
    /*#endregion*/

    @Throws(IOException::class)
    fun close(data: Any) {
        // Closes what open() opened. Passing the other type for this variant throws
        // ClassCastException.
        when (variant) {
            5 -> (data as AssetFileDescriptor).close()
            else -> (data as InputStream).close()
        }
    }

    override fun get(): Any? {
        // Returns null when there is no context.
        return context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * Checks callback, then context, then name, so a configuration missing several of these
     * reports the callback first.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val name = configuration.name as String?
        val callback = configuration.callback as SupportSQLiteOpenHelper.Callback?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        val context = this.context
        if (context == null) {
            throw IllegalArgumentException("Must set a non-null context to create the configuration.")
        }
        if (TextUtils.isEmpty(name)) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The passed configuration's own context is discarded in favour of this.context. The true
        // flag is always set here.
        val noBackupConfiguration = SupportSQLiteOpenHelper.Configuration(context, name, callback, true)
        return FrameworkSQLiteOpenHelper(
            noBackupConfiguration.context,
            noBackupConfiguration.name as String,
            noBackupConfiguration.callback,
            noBackupConfiguration.useNoBackupDirectory)
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        val sdk = Build.VERSION.SDK_INT
        // Asynchronous adapter from API 31, or from API 28 on Amazon TV devices
        if (sdk < Build.VERSION_CODES.S) {
            val context = this.context
            // A missing context also takes the synchronous fallback below API 31.
            if (context == null || sdk < Build.VERSION_CODES.P
                || !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
            }
        }
        val trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType)
        Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType))
        // The public constructor builds the same callback and queueing thread suppliers for trackType.
        // AsynchronousMediaCodecAdapter is package-private in media3: its public Factory is named in full.
        return (androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter.Factory(trackType) as MediaCodecAdapter.Factory).createAdapter(configuration)
    }

    /**
     * Variants 5 and 6 pass this instance as the loader. Variant 7 asks the factory for an
     * Int-to-InputStream loader, and every other variant ignores the factory.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when (variant) {
            5 -> directResourceLoader(context, this)
            6 -> directResourceLoader(context, this)
            7 -> {
                val loader = factory.build(Int::class.javaObjectType, InputStream::class.java)
                resourceUriLoader(context, loader)
            }
            else -> MediaStoreVideoThumbLoader(context) as ModelLoader<Any, Any>
        }
    }

    // Glide's ModelLoaderFactory.teardown: these factories hold nothing to release.
    override fun teardown() {
    }
}
