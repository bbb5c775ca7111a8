@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package io2

/** telephoto's RealZoomableState, whose canConsumePanChange ZoomableNode hands a pan (EventDispatcher kinds 1, 2). */
typealias OffsetReceiver = me.saket.telephoto.zoomable.RealZoomableState

/** telephoto's ContentZoomFactor, the zoom ZoomDrawRegion keeps the pan in; its scale is finalZoom(). */
typealias ZoomLevel = me.saket.telephoto.zoomable.ContentZoomFactor

val ZoomLevel.scaleFactor: androidx.compose.ui.layout.ScaleFactor get() = finalZoom()

/** telephoto's ZoomSpec. */
typealias ZoomConfig = me.saket.telephoto.zoomable.ZoomSpec

/**
 * telephoto 0.7.1's RealZoomableState, whose layout size, content alignment and layout direction
 * its coerceWithinBounds overlaps the draw region with (0.7.1 has no layout info of its own).
 */
typealias ContentLayout = me.saket.telephoto.zoomable.RealZoomableState

val ContentLayout.bounds: androidx.compose.ui.geometry.Rect
    get() = androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, contentLayoutSize)

val ContentLayout.alignment: androidx.compose.ui.Alignment get() = contentAlignment

// app/input/InputUtils.kt (AsyncImage): telephoto's zoomable image state, and the blocks whose
// values its Coil image source watches through snapshotFlow (kind 1 the model, kind 2 the image
// loader; each reads its updated state).

typealias e1_2 = me.saket.telephoto.zoomable.ZoomableImageState

@Suppress("UNUSED_PARAMETER")
fun z0_2(state: androidx.compose.runtime.State<*>, kind: Int): () -> Any? = { state.value }
