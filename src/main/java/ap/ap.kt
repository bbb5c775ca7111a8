@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package ap

import okio.BufferedSource
import okio.Path
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.readEntry

/**
 * The class loader whose roots the file system lists. Okio 3.4.0 keeps it only in its lazy roots'
 * initializer (the roots lambda's captured classLoader).
 */
val ResourceFileSystem.rootsClassLoader: ClassLoader
    get() {
        val lazy = ResourceFileSystem::class.java.getDeclaredField("roots\$delegate").apply { isAccessible = true }.get(this)
        val initializer = lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.get(lazy)
        return initializer.javaClass.getDeclaredField("\$classLoader").apply { isAccessible = true }.get(initializer) as ClassLoader
    }

/** ResourceFileSystem's ROOT ("/"), private to it. */
val ROOT: Path
    get() = ResourceFileSystem::class.java.getDeclaredField("ROOT").apply { isAccessible = true }.get(null) as Path

/** okio's ZipEntry. */
typealias OkioZipEntry = ZipEntry

/**
 * okio's EocdRecord, private to its file: the nearest public type is Any; it is built and read by
 * reflection.
 */
typealias EocdRecord = Any

private val eocdRecord: Class<*> get() = Class.forName("okio.internal.EocdRecord")

/** EocdRecord(entryCount, centralDirectoryOffset, commentByteCount), in the copy's argument order. */
fun EocdRecord(commentByteCount: Int, entryCount: Long, centralDirectoryOffset: Long): Any =
    eocdRecord.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(entryCount, centralDirectoryOffset, commentByteCount)

private fun Any.eocdField(name: String): Any? = eocdRecord.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** EocdRecord.entryCount. */
fun entryCount(record: Any): Long = record.eocdField("entryCount") as Long

/** EocdRecord.centralDirectoryOffset. */
fun centralDirectoryOffset(record: Any): Long = record.eocdField("centralDirectoryOffset") as Long

/** ZipFilesKt's statics. */
object ZipFiles {
    private val zipFiles: Class<*> get() = Class.forName("okio.internal.ZipFilesKt")

    /** Int.hex (private): "0x" and the hexadecimal digits. */
    @JvmStatic
    fun hex(value: Int): String =
        zipFiles.getDeclaredMethod("getHex", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(null, value) as String

    /**
     * BufferedSource.readEntry(): one central directory record (typed by its alias: okio's internal
     * type, returned to another file, would be hidden).
     */
    @JvmStatic
    fun readEntry(source: BufferedSource): OkioZipEntry = source.readEntry()

    /** buildIndex(entries) (private): the entries by path, with their parent directories. */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> =
        zipFiles.getDeclaredMethod("buildIndex", List::class.java).apply { isAccessible = true }.invoke(null, entries) as Map<Path, ZipEntry>
}
