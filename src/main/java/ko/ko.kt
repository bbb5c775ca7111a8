@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package ko

import androidx.compose.ui.node.DelegatingNode
import me.saket.telephoto.zoomable.RealZoomableState
import runtime.privateField

// telephoto's hardware-shortcuts node of newer versions (app/compose/SuspendActionLambda.kt kind
// 2). telephoto 0.7.1, the version served, has no such node: the node that holds a zoomable's
// state there is ZoomableNode (private to Zoomable.kt), typed as its public supertype.

/** The node holding the zoomable state (0.7.1's ZoomableNode). */
typealias ZoomableNode = DelegatingNode

/** Its state (ZoomableNode.state, private: read by reflection). */
val DelegatingNode.zoomableState: RealZoomableState get() = privateField("state") as RealZoomableState

/**
 * Coordinate spaces of newer telephoto (CoordinateSpace): viewport is the viewport. 0.7.1 has none; its
 * pans are in its layout's space, which is the viewport.
 */
object CoordinateSpaces {
    @JvmField
    val viewport: Any = "Viewport"
}

/**
 * QuickZoomEvent.Zooming(centroid, zoomDelta): the event telephoto's quick-zoom drag hands on
 * (app/draw/DispatchLambda.kt kind 16; 0.7.1 has the same drag, tappableAndQuickZoomable.kt's
 * detectTapAndQuickZoomGestures).
 */
fun quickZoomZooming(zoomDelta: Float, centroid: Long): Any =
    me.saket.telephoto.zoomable.internal.QuickZoomEvent.Zooming(androidx.compose.ui.geometry.Offset(centroid), zoomDelta)

/**
 * PlaceholderBoundsProvider(placeholderState) of newer telephoto (app/draw/DispatchLambda.kt kind
 * 12): ZoomableImage's placeholder bounds, which stand in for the image's own content bounds until
 * it loads. 0.7.1 has no such provider; what carries a content's bounds in its zoomable state is
 * the state's content location (set by setContentLocation), so the placeholder's state gives its
 * own location (RealZoomableState.unscaledContentLocation, private: read by reflection).
 */
fun placeholderBoundsProvider(placeholderState: Any): Any? =
    (placeholderState.privateField("unscaledContentLocation\$delegate") as androidx.compose.runtime.State<*>).value
