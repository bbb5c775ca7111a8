package g3

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import runtime.privateField

/** Its outlinePath and usePathForClip (private fields), and its clip. */
val GraphicsLayer.l: Path? get() = privateField("outlinePath") as Path?

val GraphicsLayer.n: Boolean get() = privateField("usePathForClip") as Boolean

val GraphicsLayer.w: Boolean get() = clip

/** drawWithChildTracking(drawScope) (private), by reflection. */
fun GraphicsLayer.c(drawScope: DrawScope) {
    try {
        GraphicsLayer::class.java.getDeclaredMethod("drawWithChildTracking", DrawScope::class.java)
            .apply { isAccessible = true }
            .invoke(this, drawScope)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
