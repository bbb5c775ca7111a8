package com.google.android.gms.internal.ads

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend lambdas of the app that the build merged into one class; kind picks the body. The
 * continuation argument is the compiled lambda's and is not kept.
 *
 * Kind 9 (premium plans confetti): once the animation's progress has reached its end, calls
 * onEnd.
 */
class gt0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val progress = first as State<Float>
                val onEnd = second as () -> Unit
                if (progress.value == 1f) {
                    onEnd()
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/**
 * Kind 4 (the merged class's three-argument form): datastore-preferences' getShouldRunMigration
 * lambda for [keysToMigrate] (private to the library, reached by reflection): whether a shared
 * preferences migration still has keys to move.
 */
@Suppress("UNCHECKED_CAST")
fun gt0(keysToMigrate: Any?, completion: Continuation<*>?, kind: Int): suspend (androidx.datastore.preferences.core.Preferences) -> Boolean {
    require(kind == 4) { "kind $kind" }
    return Class.forName("androidx.datastore.preferences.SharedPreferencesMigrationKt")
        .getDeclaredMethod("getShouldRunMigration", Set::class.java)
        .apply { isAccessible = true }
        .invoke(null, keysToMigrate) as suspend (androidx.datastore.preferences.core.Preferences) -> Boolean
}
