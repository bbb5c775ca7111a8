package a

import okio.BufferedSource
import okio.Source
import okio.buffer

/** FileHandle.source(fileOffset). */
fun okio.FileHandle.a(fileOffset: Long): Source = source(fileOffset)
