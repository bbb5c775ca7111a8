package a

import okio.BufferedSource
import okio.Source
import okio.buffer

// okio's statics under their renamed names (app/coroutines/TaskDispatcher.kt kinds 3 and 8).

object a_2 {
    /** Source.buffer() (Okio.buffer). */
    @JvmStatic
    fun d(source: Source): BufferedSource = source.buffer()
}

// okio's BufferedSource, FileHandle and FileSystem members as the copies call them.

/** BufferedSource.readIntLe(). */
fun BufferedSource.i(): Int = readIntLe()

/** BufferedSource.readShortLe(). */
fun BufferedSource.k(): Short = readShortLe()

/** BufferedSource.readLongLe(). */
fun BufferedSource.j(): Long = readLongLe()

/** BufferedSource.readUtf8(byteCount). */
fun BufferedSource.l(byteCount: Long): String = readUtf8(byteCount)

/** BufferedSource.peek(). */
fun BufferedSource.f(): BufferedSource = peek()

/** FileHandle.source(fileOffset). */
fun okio.FileHandle.a(fileOffset: Long): Source = source(fileOffset)

/** FileSystem.openReadOnly(file). */
fun okio.FileSystem.q(file: okio.Path): okio.FileHandle = openReadOnly(file)
