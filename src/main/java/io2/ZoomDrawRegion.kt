/*
 * Turns a pan offset into the nearest offset that keeps the zoomed content's visible region inside
 * the content bounds. ZoomDrawRegion works as a one-argument function. It converts the incoming
 * Offset into the region the viewport shows in content coordinates, then clamps or aligns that
 * region on each axis. It then converts the result back into a pan offset with the same scale. The
 * zoom factor, origin and viewport are fixed when the object is built, while the bounds, alignment
 * and layout direction are read from layoutInfo on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package io2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.roundToIntSize

import me.saket.telephoto.zoomable.internal.div
import me.saket.telephoto.zoomable.internal.times

import androidx.compose.ui.layout.div
import me.saket.telephoto.zoomable.ContentZoomFactor
import me.saket.telephoto.zoomable.RealZoomableState
import me.saket.telephoto.zoomable.ZoomSpec

class ZoomDrawRegion(
    val zoomState: ContentZoomFactor,
    val origin: Offset,
    spec: ZoomSpec,
    val viewportRect: Rect,
    val layoutInfo: RealZoomableState,
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        val pan = state as Offset
        // The scale is the negated zoom, so dividing by it here and multiplying by it on return
        // undo each other. A region that needs no change gives back the original pan.
        val scale = zoomState.finalZoom() * -1.0f
        val scaledPan = pan / scale

        // Example: zoom 2 and pan (-100, 0) give scaledPan (50, 0). With origin zero and a
        // 1000x800 viewport, the region starts at (50, 0) and is 500x400.
        val drawRegion = Rect(
            scaledPan - origin,
            viewportRect.size / zoomState.finalZoom(),
        )

        // An unspecified size means the region could not be represented as finite floats.
        check(drawRegion.size != Size.Unspecified) {
            "The zoomable content is too large to safely calculate its draw region. This can " +
                "happen if you're using an unusually large value for ZoomSpec#maxZoomFactor " +
                "(for e.g., Float.MAX_VALUE). Please file an issue on " +
                "https://github.com/saket/telephoto/issues if you think this is a mistake."
        }

        val contentBounds = layoutInfo.bounds
        val alignment = layoutInfo.contentAlignment
        val layoutDirection = layoutInfo.layoutDirection
        // Only computed when the draw region fits inside the content bounds on some axis.
        val alignedOffset = lazy(LazyThreadSafetyMode.NONE) {
            alignment.align(
                drawRegion.size.roundToIntSize(),
                contentBounds.size.roundToIntSize(),
                layoutDirection,
            )
        }

        val drawWidth = drawRegion.right - drawRegion.left
        // This branch runs only when the region is wider than the bounds, so the lower limit
        // (right - width) is below left and coerceIn gets a valid range. With bounds 0..400 and
        // width 500, a left of 50 clamps into -100..0, giving 0.
        val alignedX = if (drawWidth > contentBounds.right - contentBounds.left) {
            drawRegion.left.coerceIn(contentBounds.right - drawWidth, contentBounds.left)
        } else alignedOffset.value.x + contentBounds.left

        val drawHeight = drawRegion.bottom - drawRegion.top
        val alignedY = if (drawHeight > contentBounds.bottom - contentBounds.top) {
            drawRegion.top.coerceIn(contentBounds.bottom - drawHeight, contentBounds.top)
        } else alignedOffset.value.y + contentBounds.top

        // Adding the origin back and multiplying by the negated zoom reverses the conversion made
        // at the start of invoke.
        val output = (Offset(alignedX, alignedY) + origin) * scale
        return output
    }
}
