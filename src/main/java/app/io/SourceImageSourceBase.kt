@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.io

import coil.decode.ImageSource
import okio.BufferedSource
import okio.FileSystem
import okio.Path

/**
 * Coil 2's ImageSource (a sealed class: its constructor is private, and a subclass reaches it
 * through the compiler's constructor accessor) under the member names that DiskCache, the copy of
 * Coil's SourceImageSource, gives it: file() is prepareFile(), metadata is getHolder(), source()
 * is getSource(). The members the copy lacks are SourceImageSource's: fileSystem is the system's,
 * sourceOrNull() is source(), fileOrNull() is the temp file once written.
 */
abstract class SourceImageSourceBase : ImageSource() {

    abstract fun prepareFile(): Path

    abstract fun getHolder(): Metadata

    abstract fun getSource(): BufferedSource

    override val fileSystem: FileSystem get() = FileSystem.SYSTEM

    override val metadata: Metadata get() = getHolder()

    override fun source(): BufferedSource = getSource()

    override fun sourceOrNull(): BufferedSource = getSource()

    override fun file(): Path = prepareFile()

    override fun fileOrNull(): Path? = synchronized(this) {
        val cache = this as DiskCache
        check(!cache.closed) { "closed" }
        cache.cachedFile
    }
}
