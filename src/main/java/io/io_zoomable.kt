@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE",
    "UNCHECKED_CAST"
)

package io

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Density
import me.saket.telephoto.zoomable.GestureState
import me.saket.telephoto.zoomable.RealZoomableState
import me.saket.telephoto.zoomable.internal.HapticFeedbackPerformer
import me.saket.telephoto.zoomable.internal.TransformScope
import me.saket.telephoto.zoomable.internal.TransformableState
import runtime.privateField

// telephoto's zoomable (0.7.1, the version served) under the names app/compose/SuspendActionLambda.kt
// gives it: ZoomableNode's transform-stopped handling (haptics when over- or under-zoomed, else a
// fling).

/**
 * ZoomableNode, private to telephoto's Zoomable.kt: its public supertype. Its state and haptic
 * performer are private fields, read by reflection.
 */
typealias i1_2 = DelegatingNode

/** ZoomableNode.state. */
val DelegatingNode.R: RealZoomableState get() = privateField("state") as RealZoomableState

/** ZoomableNode.hapticFeedback. */
val DelegatingNode.S: HapticFeedbackPerformer get() = privateField("hapticFeedback") as HapticFeedbackPerformer

/** The node that hapticFeedbackPerformer() made the performer for (its private captured receiver). */
val HapticFeedbackPerformer.C: Any get() = privateField("\$this_hapticFeedbackPerformer")!!

/** RealZoomableState. */
typealias k0_2 = RealZoomableState

/** smoothlySettleZoomOnGestureEnd. */
suspend fun RealZoomableState.a() = smoothlySettleZoomOnGestureEnd()

/** transformableState. */
val RealZoomableState.s: TransformableState get() = transformableState

/** transformableState.transform(priority, block), the block being fling's (see [b0_2]). */
suspend fun RealZoomableState.c(transformableState: TransformableState, priority: MutatePriority, block: Any) =
    transformableState.transform(priority, block as suspend TransformScope.() -> Unit)

/**
 * fling's transform block (RealZoomableState's private lambda fling$3 over the gesture state, the
 * velocity, the density and the state), built by its own constructor.
 */
fun b0_2(start: GestureState, velocity: Long, density: Density, state: RealZoomableState, completion: Any?): Any =
    Class.forName("me.saket.telephoto.zoomable.RealZoomableState\$fling\$3").declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(start, velocity, density, state, completion)

/**
 * panBy(offset, animationSpec) of newer telephoto (app/compose/SuspendActionLambda.kt kind 2,
 * the keyboard pan of HardwareShortcutsNode). 0.7.1 has no panBy and no animated pan: its nearest
 * real API is a transform of the state's transformable state by that pan, which it applies at once.
 */
suspend fun RealZoomableState.o(offset: androidx.compose.ui.geometry.Offset, animationSpec: androidx.compose.animation.core.AnimationSpec<*>) =
    transformableState.transform(MutatePriority.UserInput) { transformBy(panChange = offset) }

/** The node's coroutineScope (app/draw/DispatchLambda.kt kind 15). */
fun DelegatingNode.w0(): kotlinx.coroutines.CoroutineScope = coroutineScope

/** ZoomableImageState.zoomableState (app/draw/DispatchLambda.kt kind 12). */
val me.saket.telephoto.zoomable.ZoomableImageState.a: me.saket.telephoto.zoomable.ZoomableState get() = zoomableState

/**
 * RealZoomableState.placeholderBoundsProvider of newer telephoto (app/draw/DispatchLambda.kt kind
 * 12). 0.7.1 has none: the nearest is the state's content location (unscaledContentLocation,
 * private: its state read by reflection), which ko.placeholderBoundsProvider fills from the placeholder's state.
 */
@Suppress("UNCHECKED_CAST")
val RealZoomableState.r: androidx.compose.runtime.MutableState<Any?>
    get() = privateField("unscaledContentLocation\$delegate") as androidx.compose.runtime.MutableState<Any?>

/**
 * RealZoomableState.coordinateSystem of newer telephoto, what a click listener there gets as its
 * receiver (app/draw/DispatchLambda.kt kind 14: ZoomableNode's withCoordinateSystem). 0.7.1 has
 * none: what maps its offsets between layout and content there is the state's
 * contentTransformation (scale and offset).
 */
val RealZoomableState.i: me.saket.telephoto.zoomable.ZoomableContentTransformation get() = contentTransformation
