@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v3

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.node.LayoutNodeDrawScope

// app/draw/DispatchLambda.kt kind 6: material3 OutlinedTextField's outline cutout, drawn through
// the node draw scope's canvas scope.

/** LayoutNodeDrawScope's CanvasDrawScope. */
val ContentDrawScope.B: CanvasDrawScope get() = (this as LayoutNodeDrawScope).canvasDrawScope

/** CanvasDrawScope's size (packed) and its draw context. */
fun CanvasDrawScope.e(): Long = size.packedValue

val CanvasDrawScope.C: DrawContext get() = drawContext

/** DrawContext's size (packed), canvas and transform. */
fun DrawContext.packedSize(): Long = size.packedValue

fun DrawContext.drawCanvas(): androidx.compose.ui.graphics.Canvas = canvas

val DrawContext.C: androidx.compose.ui.graphics.drawscope.DrawTransform get() = transform

/** Canvas.save(). */
fun androidx.compose.ui.graphics.Canvas.d() = save()

/** Canvas.clipRect(left, top, right, bottom, clipOp). */
fun androidx.compose.ui.graphics.Canvas.clipRectOp(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, androidx.compose.ui.graphics.ClipOp.Difference.takeIf { clipOp == 0 } ?: androidx.compose.ui.graphics.ClipOp.Intersect)

/** Compose UI's WeakReference (app/draw/DispatchLambda.kt kind 24). */
typealias AnyWeakReference = androidx.compose.ui.node.WeakReference<*>
