@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package k2

// The runtime's internal classes and members that its own lambdas (app/lambdas/LambdaDispatcher.kt
// kinds 10, 11 and 19) use, under the names the compiled code gives them. Nothing in the app
// builds those kinds; they compile here against the real runtime's members.

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope

/** RecomposeScopeImpl.release(). */
fun ScopeUpdateScope.releaseScope() = (this as RecomposeScopeImpl).release()

/**
 * The recomposer's lock, state, pending snapshot invalidations and state derivation (kind 11 of
 * app/lambdas/LambdaDispatcher.kt, kind 15 of app/coroutines/TaskDispatcher.kt): private to the
 * runtime, read by reflection.
 */
val Recomposer.recomposerLock: Any get() = recomposerField("stateLock").get(this)!!
@Suppress("UNCHECKED_CAST")
val Recomposer.recomposerState: kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State> get() = recomposerField("_state").get(this) as kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State>
@Suppress("UNCHECKED_CAST")
val Recomposer.pendingSnapshotInvalidations: androidx.collection.MutableScatterSet<Any?> get() = recomposerField("snapshotInvalidations").get(this) as androidx.collection.MutableScatterSet<Any?>
@Suppress("UNCHECKED_CAST")
fun Recomposer.deriveRecomposerState(): kotlinx.coroutines.CancellableContinuation<Unit>? =
    Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(this) as kotlinx.coroutines.CancellableContinuation<Unit>?

// app/coroutines/LambdaDispatcher.kt kinds 23, 24 and 26: the recomposer's write observer and
// shutdown, and the typeface request cache's store. The recomposer's lock, state and close cause
// above and here are private to the runtime: read and set by reflection.

private fun recomposerField(name: String): java.lang.reflect.Field =
    Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The recomposer's close cause. */
var Recomposer.recomposerCloseCause: Throwable?
    get() = recomposerField("closeCause").get(this) as Throwable?
    set(value) = recomposerField("closeCause").set(this, value)

/** MutableStateFlow's value set (compareAndSet with no expected value). */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.compareAndSetValue(expected: T?, update: T) {
    if (expected == null) value = update else compareAndSet(expected, update)
}

fun androidx.compose.runtime.ControlledComposition.recordWrite(value: Any?) = recordWriteOf(value!!)

val androidx.compose.ui.text.font.TypefaceRequestCache.requestCacheLock: Any
    get() = androidx.compose.ui.text.font.TypefaceRequestCache::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(this)!!

val androidx.compose.ui.text.font.TypefaceRequestCache.requestResultCache: Any
    get() = androidx.compose.ui.text.font.TypefaceRequestCache::class.java.getDeclaredField("resultCache").apply { isAccessible = true }.get(this)!!
