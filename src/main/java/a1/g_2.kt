package a1

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 20: the double-click zoom of ZoomableNode (app/draw/DispatchLambda.kt kind 15). Newer
 * telephoto hands it to a DoubleClickToZoomListener; 0.7.1, the version served, has none (see
 * io.c_2) and zooms by itself: its nearest real API is ZoomableNode's own double-tap block
 * (onDoubleTap$1$1 over the node and the centroid), built by its own constructor.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun onDoubleTapZoomBlock(listener: Any?, node: Any, centroid: Offset, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit {
    require(kind == 20) { "kind $kind" }
    return Class.forName("me.saket.telephoto.zoomable.ZoomableNode\$onDoubleTap\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(node, centroid.packedValue, continuation) as suspend CoroutineScope.() -> Unit
}
