@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.lambdas

import androidx.compose.foundation.gestures.ScrollableNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Kind 0 of LambdaDispatcher: the scroll-by semantics action of Compose foundation's ScrollableNode.

typealias PanelHost = ScrollableNode

/** The node's coroutine scope. */
fun ScrollableNode.scope(): CoroutineScope = coroutineScope

/**
 * The launched scroll. Foundation does it with semanticsScrollBy, a function private to its file
 * that no build outside foundation can call; nothing in the app builds kind 0.
 */
fun PanelUpdate(host: ScrollableNode, x: Float, y: Float, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { throw UnsupportedOperationException("ScrollableNode's semanticsScrollBy is private to Compose foundation") }

// PlayerRefreshCoroutine: suspend calls the compiled code makes with its own continuation.

/** MonotonicFrameClock.withFrameNanos(onFrame), continuing [cont]. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.MonotonicFrameClock.l(onFrame: (Any?) -> Any?, cont: Continuation<*>): Any? =
    suspend { withFrameNanos(onFrame as (Long) -> Any?) }
        .startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

/** FlowCollector.emit(value), continuing [cont]. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.FlowCollector<Any?>.b(value: Any?, cont: Continuation<*>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

/** dispatchMouseWheelScroll (private to foundation), called by reflection and continuing [cont]. */
fun androidx.compose.foundation.gestures.MouseWheelScrollingLogic.animate(
    scrollingLogic: Any?,
    delta: Any?,
    threshold: Float,
    speed: Float,
    cont: Continuation<*>,
): Any? =
    try {
        androidx.compose.foundation.gestures.MouseWheelScrollingLogic::class.java.getDeclaredMethod(
            "dispatchMouseWheelScroll",
            androidx.compose.foundation.gestures.ScrollingLogic::class.java,
            androidx.compose.foundation.gestures.MouseWheelScrollingLogic.MouseWheelScrollDelta::class.java,
            java.lang.Float.TYPE,
            java.lang.Float.TYPE,
            Continuation::class.java,
        ).apply { isAccessible = true }.invoke(this, scrollingLogic, delta, threshold, speed, cont)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

/**
 * Compose foundation's ScrollScope as compiled code hands it to a fling: a resumed fling is called
 * again with no scope.
 */
typealias a2_2 = androidx.compose.foundation.gestures.ScrollScope?

/**
 * Compose foundation's FlingBehavior as compiled code implements it: a (performFling) takes the
 * scope, the velocity and the caller's continuation, and answers the remaining velocity or
 * COROUTINE_SUSPENDED.
 */
interface n0_2 : androidx.compose.foundation.gestures.FlingBehavior {
    fun a(scope: a2_2, velocity: Float, completion: Continuation<*>): Any?

    override suspend fun androidx.compose.foundation.gestures.ScrollScope.performFling(initialVelocity: Float): Float =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> a(this, initialVelocity, continuation) }
}

// FetchContinuation: the continuation of Compose foundation's AwaitPointerEventScope.verticalDrag
// (pointerId, onDrag): its onDrag, the scope, the Orientation, the scope again and the LongRef of
// the pointer followed. Telephoto's quick-zoom gesture (detectTapAndQuickZoomGestures) is the app's
// caller of verticalDrag; nothing in the app reaches horizontalDrag, the same shape.

/**
 * verticalDrag(scope, pointerId, onDrag), continuing [cont]: AwaitPointerEventScope restricts
 * suspension to its own scope, so its compiled JVM method is called by reflection.
 */
fun fetch(scope: Any?, pointerId: Long, onDrag: Any?, cont: Continuation<*>): Any? =
    try {
        Class.forName("androidx.compose.foundation.gestures.DragGestureDetectorKt").getMethod(
            "verticalDrag-jO51t88",
            androidx.compose.ui.input.pointer.AwaitPointerEventScope::class.java,
            java.lang.Long.TYPE,
            Function1::class.java,
            Continuation::class.java,
        ).invoke(null, scope, pointerId, onDrag, cont)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
