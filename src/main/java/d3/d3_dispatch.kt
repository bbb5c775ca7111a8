@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package d3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import runtime.privateField

val BlockGraphicsLayerModifier.layerBlockFunction: (GraphicsLayerScope) -> Unit get() = layerBlock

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

val GraphicsLayerScope.packedSize: Long get() = size.packedValue

fun GraphicsLayerScope.assignScaleY(value: Float) {
    scaleY = value
}

/** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
fun ComposeGraphics.transformOrigin(pivotFractionX: Float, pivotFractionY: Float): Long =
    androidx.compose.ui.graphics.TransformOrigin(pivotFractionX, pivotFractionY).packedValue
