package host

import androidx.collection.MutableScatterSet

/**
 * Compose foundation's LazySaveableStateHolder (DispatchRunnable kind 6). The class and its
 * previouslyComposedKeys set are private to foundation's file, so neither Java nor Kotlin can
 * name them; the set is read from the real holder by reflection.
 */
object HostController {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun listeners(holder: Any): MutableScatterSet<Any> {
        val field = holder.javaClass.getDeclaredField("previouslyComposedKeys")
        field.isAccessible = true
        return field.get(holder) as MutableScatterSet<Any>
    }
}
