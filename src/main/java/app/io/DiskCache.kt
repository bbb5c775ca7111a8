/*
 * Image source that copies a BufferedSource into a temporary file the first time a path is
 * requested, then serves later reads from that file. prepareFile, getSource and close are
 * synchronized on the instance because they all swap the same source and cachedFile fields. After
 * close, prepareFile and getSource fail the closed check, and the temporary file is deleted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import coil.decode.ImageSource
import coil.util.closeQuietly
import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer

class DiskCache(
    private var source: BufferedSource?,
    var directoryProvider: (() -> File)?,
    private val imageMetadata: ImageSource.Metadata
) : SourceImageSourceBase() {

    var closed: Boolean = false
    var cachedFile: Path? = null

    @Synchronized
    override fun prepareFile(): Path {
        check(!closed) { "closed" }
        // Later calls return the first file, so the source is copied at most once.
        cachedFile?.let { return it }

        val provider = directoryProvider!!
        val tempDir = provider.invoke()
        check(tempDir.isDirectory) { "cacheDirectory must be a directory." }
        val tempFile = File.createTempFile("tmp", null, tempDir).toOkioPath()

        // The loop drains the source in DEFAULT_BUFFER_SIZE chunks and emits each chunk to disk,
        // which keeps memory bounded; use closes the sink even if a read throws.
        FileSystem.SYSTEM.sink(tempFile).buffer().use { sink ->
            val source = this.source!!
            while (source.read(
                    sink.buffer,
                    DEFAULT_BUFFER_SIZE.toLong()
                ) != -1L
            ) {
                sink.emit()
            }
        }

        // Clearing the source makes getSource reopen the data from the cached file, and the
        // provider is no longer needed once the file exists.
        this.source = null
        this.cachedFile = tempFile
        this.directoryProvider = null

        return tempFile
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.closeQuietly()
        cachedFile?.let {
            FileSystem.SYSTEM.delete(it)
        }
    }

    override fun getHolder(): ImageSource.Metadata {
        return imageMetadata
    }

    @Synchronized
    override fun getSource(): BufferedSource {
        check(!closed) { "closed" }
        return source ?: FileSystem.SYSTEM.source(cachedFile!!).buffer().also {
            source = it
        }
    }
}
