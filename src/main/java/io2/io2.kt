@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package io2

/**
 * telephoto 0.7.1's RealZoomableState, whose layout size, content alignment and layout direction
 * its coerceWithinBounds overlaps the draw region with (0.7.1 has no layout info of its own).
 */
typealias ContentLayout = me.saket.telephoto.zoomable.RealZoomableState

val ContentLayout.bounds: androidx.compose.ui.geometry.Rect
    get() = androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, contentLayoutSize)

val ContentLayout.alignment: androidx.compose.ui.Alignment get() = contentAlignment

@Suppress("UNUSED_PARAMETER")
fun z0_2(state: androidx.compose.runtime.State<*>, kind: Int): () -> Any? = { state.value }
