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
