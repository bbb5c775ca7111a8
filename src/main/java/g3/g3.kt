/*
 * Reads GraphicsLayer's private outlinePath and usePathForClip fields through
 * runtime.privateField. It also exposes the layer's clip flag and calls its private
 * drawWithChildTracking by reflection.
 */
package g3

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import runtime.privateField

/** Its outlinePath and usePathForClip (private fields), and its clip. */
val GraphicsLayer.outlinePath: Path? get() = privateField("outlinePath") as Path?

val GraphicsLayer.usePathForClip: Boolean get() = privateField("usePathForClip") as Boolean

val GraphicsLayer.clipEnabled: Boolean get() = clip

/** drawWithChildTracking(drawScope) (private), by reflection. */
fun GraphicsLayer.drawWithChildTracking(drawScope: DrawScope) {
    try {
        GraphicsLayer::class.java.getDeclaredMethod("drawWithChildTracking", DrawScope::class.java)
            .apply { isAccessible = true }
            .invoke(this, drawScope)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Reflection wraps anything the method throws in InvocationTargetException, so rethrowing
        // the target gives callers the original exception.
        throw e.targetException
    }
}
