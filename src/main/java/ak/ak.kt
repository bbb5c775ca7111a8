@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ak

import okio.Path
import okio.internal.ResourceFileSystem

// okio ResourceFileSystem's companion under its renamed name (app/coroutines/TaskDispatcher.kt kind 3).

object ResourceFileSystems {
    /** ResourceFileSystem.Companion.keepPath(path) (private): leaves out .class files. */
    @JvmStatic
    fun keepPath(path: Path): Boolean {
        val companion = ResourceFileSystem::class.java.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        return companion.javaClass.getDeclaredMethod("keepPath", Path::class.java).apply { isAccessible = true }.invoke(companion, path) as Boolean
    }
}
