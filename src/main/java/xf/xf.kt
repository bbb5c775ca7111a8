package xf

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

// okio's Path under its renamed name (app/coroutines/TaskDispatcher.kt kind 3).

typealias a0_2 = Path

/** File.toOkioPath() (Path.Companion.get(File)). */
fun Path.Companion.d(file: File): Path = file.toOkioPath()
