@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import runtime.privateField

// app/ui/lambdas/SwitchingLambda.kt: Compose UI graphics' layer blocks (kinds 1, 3, 13, 16, 19) and
// CacheDrawScope.onDrawBehind's block (kind 0) under the names that file gives them.

/** onDrawBehind's draw block. */
typealias l_2 = (DrawScope) -> Unit

/** The layer scope's density, and the sets of alpha, the shadow colours, clip, rotationZ, scale, elevation, shape, origin and translation. */
fun GraphicsLayerScope.a(): Float = density

fun GraphicsLayerScope.b(value: Float) {
    alpha = value
}

fun GraphicsLayerScope.c(color: Long) {
    ambientShadowColor = Color(color.toULong())
}

fun GraphicsLayerScope.d(value: Boolean) {
    clip = value
}

fun GraphicsLayerScope.f(value: Float) {
    rotationZ = value
}

fun GraphicsLayerScope.g(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.h(value: Float) {
    scaleY = value
}

fun GraphicsLayerScope.i(value: Float) {
    shadowElevation = value
}

fun GraphicsLayerScope.j(value: Shape) {
    shape = value
}

fun GraphicsLayerScope.k(color: Long) {
    spotShadowColor = Color(color.toULong())
}

fun GraphicsLayerScope.n(packed: Long) {
    transformOrigin = TransformOrigin(packed)
}

fun GraphicsLayerScope.o(value: Float) {
    translationX = value
}

fun GraphicsLayerScope.r(value: Float) {
    translationY = value
}

/** Its mutated-fields bits. */
var ReusableGraphicsLayerScope.B: Int
    get() = mutatedFields
    set(value) {
        mutatedFields = value
    }

/** Its cameraDistance field. */
var ReusableGraphicsLayerScope.L: Float
    get() = scopeField("cameraDistance").getFloat(this)
    set(value) = scopeField("cameraDistance").setFloat(this, value)

/** Its blendMode field (BlendMode's int). */
var ReusableGraphicsLayerScope.S: Int
    get() = scopeField("blendMode").getInt(this)
    set(value) = scopeField("blendMode").setInt(this, value)

private fun scopeField(name: String): java.lang.reflect.Field =
    ReusableGraphicsLayerScope::class.java.getDeclaredField(name).apply { isAccessible = true }

/** ShadowGraphicsLayerElement's elevation (as its raw float), shape, clip and shadow colours (packed). */
val ShadowGraphicsLayerElement.B: Float get() = elevation.value
val ShadowGraphicsLayerElement.C: Shape get() = shape
val ShadowGraphicsLayerElement.D: Boolean get() = clip
val ShadowGraphicsLayerElement.E: Long get() = ambientColor.value.toLong()
val ShadowGraphicsLayerElement.F: Long get() = spotColor.value.toLong()

/**
 * SimpleGraphicsLayerModifier (Modifier.graphicsLayer(scaleX, ...)'s node, file-private in
 * Compose: typed as its Modifier.Node, as d3.SimpleGraphicsLayerModifier is). Its values are read by reflection: P scaleX,
 * Q scaleY, R alpha, S shadowElevation, T rotationZ, U cameraDistance, V transformOrigin, W shape,
 * X clip, Y and Z the shadow colours, a0 the blend mode.
 */
typealias l0 = Modifier.Node

val Modifier.Node.P: Float get() = privateField("scaleX") as Float
val Modifier.Node.Q: Float get() = privateField("scaleY") as Float
val Modifier.Node.R: Float get() = privateField("alpha") as Float
val Modifier.Node.S: Float get() = privateField("shadowElevation") as Float
val Modifier.Node.T: Float get() = privateField("rotationZ") as Float
val Modifier.Node.U: Float get() = privateField("cameraDistance") as Float
val Modifier.Node.V: Long get() = privateField("transformOrigin") as Long
val Modifier.Node.W: Shape get() = privateField("shape") as Shape
val Modifier.Node.X: Boolean get() = privateField("clip") as Boolean
val Modifier.Node.Y: Long get() = privateField("ambientShadowColor") as Long
val Modifier.Node.Z: Long get() = privateField("spotShadowColor") as Long
val Modifier.Node.a0: Int get() = privateField("blendMode") as Int

/** TransformOrigin's companion. */
val n0_2.c: TransformOrigin.Companion get() = TransformOrigin.Companion

/** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
fun h0_2.h(pivotFractionX: Float, pivotFractionY: Float): Long =
    TransformOrigin(pivotFractionX, pivotFractionY).packedValue
