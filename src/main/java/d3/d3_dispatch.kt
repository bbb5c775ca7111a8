@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package d3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import runtime.privateField

/**
 * SimpleGraphicsLayerModifier (Modifier.graphicsLayer(scaleX, ...)'s node) is file-private in
 * Compose: it is reached as its Modifier.Node, its layerBlock by reflection.
 */
typealias SimpleGraphicsLayerModifier = Modifier.Node

@Suppress("UNCHECKED_CAST")
val Modifier.Node.simpleLayerBlock: (GraphicsLayerScope) -> Unit get() = privateField("layerBlock") as (GraphicsLayerScope) -> Unit

fun androidx.compose.ui.graphics.Shape.a(
    size: androidx.compose.ui.geometry.Size,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    density: androidx.compose.ui.unit.Density
): androidx.compose.ui.graphics.Outline = createOutline(size, layoutDirection, density)
