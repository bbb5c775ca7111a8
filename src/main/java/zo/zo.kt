@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package zo

import java.io.InputStream
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ZipEntry

// okio's zip file system and source streams under their renamed names (app/coroutines/TaskDispatcher.kt
// kinds 3 and 8).

typealias i0_2 = ZipFileSystem

/**
 * ZipFileSystem(zipPath, fileSystem, entries): the served okio's constructor also takes the archive's
 * comment, which the copy reads and drops; it is passed as none.
 */
fun i0_2(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, ZipEntry>): i0_2 =
    ZipFileSystem(zipPath, fileSystem, entries, null)

/** BufferedSource.inputStream() (the build merged its stream classes; [kind] 1 is this one). */
@Suppress("UNUSED_PARAMETER")
fun f_2(source: BufferedSource, kind: Int): InputStream = source.inputStream()
