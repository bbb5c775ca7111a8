@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package d3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawOutline
import runtime.privateField

// app/draw/DispatchLambda.kt kinds 0 and 1: the graphics-layer nodes' layer blocks.

/** BlockGraphicsLayerModifier (Modifier.graphicsLayer { }'s node). */
typealias m_2 = BlockGraphicsLayerModifier

val BlockGraphicsLayerModifier.P: (GraphicsLayerScope) -> Unit get() = layerBlock

/**
 * SimpleGraphicsLayerModifier (Modifier.graphicsLayer(scaleX, ...)'s node) is file-private in
 * Compose: it is reached as its Modifier.Node, its layerBlock by reflection.
 */
typealias l0 = Modifier.Node

@Suppress("UNCHECKED_CAST")
val Modifier.Node.b0: (GraphicsLayerScope) -> Unit get() = privateField("layerBlock") as (GraphicsLayerScope) -> Unit

// Kinds 8 and 9: material3's text-field container background (drawWithCache: the shape's
// outline, drawn behind the content in the container colour).

/** Shape and createOutline. */
typealias k0_2 = androidx.compose.ui.graphics.Shape

fun androidx.compose.ui.graphics.Shape.a(
    size: androidx.compose.ui.geometry.Size,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    density: androidx.compose.ui.unit.Density
): androidx.compose.ui.graphics.Outline = createOutline(size, layoutDirection, density)

/** drawOutline(outline, color) with its other parameters at their defaults. */
fun h0_2.l(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long) =
    drawScope.drawOutline(outline, androidx.compose.ui.graphics.Color(color.toULong()))

// Kind 4: material3 ModalBottomSheet's predictive-back graphics layer.

/** GraphicsLayerScope: its size (packed) and the scaleX, scaleY and transformOrigin sets. */
typealias i0_2 = GraphicsLayerScope

val GraphicsLayerScope.P: Long get() = size.packedValue

fun GraphicsLayerScope.g(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.h(value: Float) {
    scaleY = value
}

fun GraphicsLayerScope.n(packed: Long) {
    transformOrigin = androidx.compose.ui.graphics.TransformOrigin(packed)
}

/** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
fun h0_2.h(pivotFractionX: Float, pivotFractionY: Float): Long =
    androidx.compose.ui.graphics.TransformOrigin(pivotFractionX, pivotFractionY).packedValue
