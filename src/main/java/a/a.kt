package a

import okio.Source

/** FileHandle.source(fileOffset). */
fun okio.FileHandle.sourceAt(fileOffset: Long): Source = source(fileOffset)
