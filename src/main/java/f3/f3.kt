package f3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// Compose UI graphics' DrawScope statics under their renamed names.

object DrawScopes {
    /**
     * DrawScope.drawPath(path, brush, alpha, style) with its defaults: bit 2 of [mask] leaves
     * alpha at 1, bit 3 leaves the style at Fill.
     */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(
            path,
            brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = if (mask and 8 != 0 || style == null) Fill else style,
        )
}

/** DrawScope.drawContext. */
fun DrawScope.currentDrawContext(): androidx.compose.ui.graphics.drawscope.DrawContext = drawContext
