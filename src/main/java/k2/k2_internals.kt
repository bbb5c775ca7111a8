@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package k2

// The runtime's internal classes and members that its own lambdas (app/lambdas/LambdaDispatcher.kt
// kinds 10, 11 and 19) use, under the names the compiled code gives them. Nothing in the app
// builds those kinds; they compile here against the real runtime's members.

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.composeRuntimeError

typealias j_2 = ComposeNodeLifecycleCallback
typealias d2 = RememberObserverHolder
typealias a2_2 = Recomposer
typealias x1_2 = Recomposer.State

/** RecomposeScopeImpl.release(). */
fun ScopeUpdateScope.d() = (this as RecomposeScopeImpl).release()

/**
 * The recomposer's lock, state, pending snapshot invalidations and state derivation (kind 11 of
 * app/lambdas/LambdaDispatcher.kt): private to the runtime, so no build outside it can reach them;
 * nothing in the app builds kind 11.
 */
val Recomposer.b: Any get() = throw UnsupportedOperationException(PRIVATE_TO_RECOMPOSER)
val Recomposer.t: kotlinx.coroutines.flow.StateFlow<Recomposer.State> get() = throw UnsupportedOperationException(PRIVATE_TO_RECOMPOSER)
val Recomposer.g: androidx.collection.MutableScatterSet<Any?> get() = throw UnsupportedOperationException(PRIVATE_TO_RECOMPOSER)
fun Recomposer.w(): kotlinx.coroutines.CancellableContinuation<Unit>? = throw UnsupportedOperationException(PRIVATE_TO_RECOMPOSER)

private const val PRIVATE_TO_RECOMPOSER = "Recomposer's snapshot invalidation state is private to Compose runtime"

/** ComposerKt.composeRuntimeError. */
object u_2 {
    @JvmStatic
    fun d(message: String): Nothing = composeRuntimeError(message)
}
