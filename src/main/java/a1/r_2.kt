package a1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** DrawScope.withTransform's finally: restore the canvas and the size it saved (app/draw/DispatchLambda.kt kind 6). */
object DrawScopeTransforms {
    @JvmStatic
    fun restoreTransform(previousSize: Long, drawContext: DrawContext) {
        drawContext.canvas.restore()
        drawContext.size = Size(previousSize)
    }
}
