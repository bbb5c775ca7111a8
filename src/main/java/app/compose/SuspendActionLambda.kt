/*
 * Runs one of several suspending actions chosen by dispatchToken. Each action pairs a Long named
 * velocity with a receiverHolder whose type depends on the token. Token 0 animates an Animatable
 * to an Offset built from the Long. Tokens 1 and 2 turn an end-of-gesture velocity into a settle
 * or an animation on a zoomable node. Token 3 waits out a timeout and then fails a pending pointer
 * wait. Any other token hands the velocity to onScrollStopped on a ScrollableNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs
import io.C
import io.R
import io.S
import androidx.compose.animation.core.Animatable
import io.c
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import io.o
import androidx.compose.foundation.MutatePriority
import ko.zoomableState
import p3.pendingPointerAwaiter
import u4.toPx
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.DelegatingNode
import me.saket.telephoto.zoomable.RealZoomableState
import x4.scrollingLogic
import x4.onScrollStopped
import y0.animateToAny
import v3.DelegatableNodes
import u4.Velocities
import ko.CoordinateSpaces

/**
 * For tokens 0 to 2, velocity holds two floats packed into the upper and lower 32 bits. For token
 * 3, it is a delay in milliseconds.
 */
class SuspendActionLambda(
    val receiverHolder: Any?,
    val velocity: Long,
    val dispatchToken: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always selects token 3, which is the pointer-timeout action.
     */
    constructor(velocity: Long, handler: AwaitPointerEventScope) : this(handler, velocity, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (dispatchToken) {
            0 -> {
                val animatable = receiverHolder as Animatable<Any?, AnimationVector>
                // Offset(velocity) reads the Long as an Offset's packed value, without converting
                // it.
                animatable.animateToAny(Offset(velocity), OffsetAnimations.animationSpec)
            }
            1 -> {
                val zoomableNode = receiverHolder as DelegatingNode
                // Outside the allowed zoom range, the velocity is not used. The view gets haptic
                // feedback, GESTURE_END from API 30 and CONTEXT_CLICK before that, and then the
                // zoom is settled.
                if (zoomableNode.R.isZoomOutsideRange()) {
                    (DelegatableNodes.currentValueOf(zoomableNode.S.C as DelegatingNode, LocalView) as View)
                        .performHapticFeedback(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.GESTURE_END else HapticFeedbackConstants.CONTEXT_CLICK)
                    zoomableNode.R.smoothlySettleZoomOnGestureEnd()
                } else {
                    val zoomableState = zoomableNode.R
                    val density = DelegatableNodes.requireLayoutNode(zoomableNode).density
                    val l = velocity
                    // abs(v) <= Float.MAX_VALUE is false for NaN and for infinities. If either
                    // component is not finite, IllegalStateException is thrown before any work
                    // starts.
                    if (!(abs(Velocities.x(l)) <= Float.MAX_VALUE) || !(abs(Velocities.y(l)) <= Float.MAX_VALUE)) {
                        throw IllegalStateException("Invalid velocity = " + Velocities.toString(l))
                    }
                    // A null result from gestureState throws instead of starting the c call.
                    val gestureState = zoomableState.gestureState ?: throw IllegalStateException("called too early?")
                    // The call runs at MutatePriority.Default. io.b0_2 receives the gesture state,
                    // the packed velocity and the layout density.
                    zoomableState.c(zoomableState.transformableState, MutatePriority.Default, io.b0_2(gestureState, l, density, zoomableState, null))
                }
            }
            2 -> {
                val shortcutsNode = receiverHolder as DelegatingNode
                val scrollable = shortcutsNode.zoomableState
                val density = DelegatableNodes.requireLayoutNode(shortcutsNode).density
                val l = velocity
                // Convert both packed float components through the density, then pack them again
                val x = density.toPx(Float.fromBits((l shr 32).toInt()))
                val y = density.toPx(Float.fromBits((l and 0xffffffffL).toInt()))
                // y is masked to 32 bits so that its sign extension cannot overwrite x. For
                // example, y = -1f has raw bits 0xBF800000, which as an Int would fill the top
                // half with ones.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // A SpringSpec built with its default parameters drives the offset animation.
                val spec = SpringSpec<Any?>()
                (scrollable as RealZoomableState).o(lo.spatialOffset(packed, CoordinateSpaces.viewport), spec)
            }
            3 -> {
                val elapsedTimeMs = velocity
                // The two delays add up to elapsedTimeMs; for example, 500 gives 492 and then 8.
                // When the value is 8 or less, the first delay is zero or negative, and delay
                // returns from it immediately.
                delay(elapsedTimeMs - 8L)
                delay(8L)
                val pointerScope = receiverHolder as AwaitPointerEventScope
                // When pendingPointerAwaiter is null nothing is resumed; otherwise it receives a failure carrying
                // PointerEventTimeoutCancellationException(elapsedTimeMs).
                pointerScope.pendingPointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(elapsedTimeMs)))
            }
            else -> {
                val scrollableNode = receiverHolder as ScrollableNode
                // The packed velocity is passed on unchanged to the scrolling logic of the node.
                scrollableNode.scrollingLogic.onScrollStopped(velocity)
            }
        }
    }
}
