@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package io2

import androidx.compose.ui.geometry.Rect
import me.saket.telephoto.zoomable.RealZoomableState
import me.saket.telephoto.zoomable.ZoomableContentTransformation
import me.saket.telephoto.zoomable.ZoomableState

// app/ui/lambdas/SwitchingLambda.kt kinds 16, 17 and 19: telephoto's zoomable, under the names
// package io gives it (io/io_zoomable.kt).

/** ZoomableNode, typed as its public supertype. */
typealias i1_2 = io.i1_2

/** RealZoomableState. */
typealias k0_2 = io.k0_2

/** ZoomableContentTransformation. */
typealias s0_2 = ZoomableContentTransformation

/** RealZoomableState's content transformation (typed by its public interface). */
fun ZoomableState.i(): ZoomableContentTransformation = contentTransformation

/**
 * The unscaled content bounds once the state is ready to interact, else null (newer telephoto's
 * nullable layout inputs; 0.7.1, the version served, has its private unscaledContentBounds and
 * isReadyToInteract instead).
 */
fun ZoomableState.j(): Rect? =
    if ((this as RealZoomableState).isReadyToInteract) RealZoomableState::class.java.getDeclaredMethod("getUnscaledContentBounds").apply { isAccessible = true }.invoke(this) as Rect else null

/** Rect's top-left corner, packed. */
val Rect.d: Long get() = topLeft.packedValue
