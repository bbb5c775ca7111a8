package a

import okio.Source

/** FileHandle.source(fileOffset). */
fun okio.FileHandle.a(fileOffset: Long): Source = source(fileOffset)
