/*
 * Lets continuation-passing callers run TargetedFlingBehavior's suspend performFling in a given
 * scroll scope.
 */
package d1

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * TargetedFlingBehavior.performFling(velocity, onRemainingDistanceUpdated) in [scope], continuing
 * [cont]: the remaining velocity, or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun TargetedFlingBehavior.performFling(scope: ScrollScope?, velocity: Float, onRemainingDistanceUpdated: (Any?) -> Any?, cont: Continuation<*>): Any? {
    // Captures the receiver, so the suspend lambda below can call performFling as a member
    // extension within with.
    val behavior = this
    // The scope must be non-null. The lambda starts directly on cont and returns its result or
    // COROUTINE_SUSPENDED.
    return suspend { with(behavior) { scope!!.performFling(velocity) { onRemainingDistanceUpdated(it) } } }
        .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
}
