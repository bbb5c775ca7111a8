@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draw

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.geometry.Size

/**
 * Brush that renders with the given [shader]: Compose UI graphics' ShaderBrush(shader), whose
 * applyTo the class below repeats as [applyTo].
 */
public class ShaderBrush(public val shader: Shader) : androidx.compose.ui.graphics.ShaderBrush() {
    override fun createShader(size: Size): Shader = shader

    public var size: Long = Size.Unspecified.packedValue
    public var shaderHolder: kotlin.jvm.internal.Ref.ObjectRef<Shader?>? = null

    fun applyTo(alpha: Float, size: Long, paint: androidx.compose.ui.graphics.Paint) {
        val frameworkPaint = paint.asFrameworkPaint()
        var internalShader = shaderHolder
        // The holder is rebuilt when it is missing or the size changed.
        if (internalShader == null || this.size != size) {
            // When Size(size).isEmpty() holds, no shader is applied and the cache is reset.
            if (Size(size).isEmpty()) {
                // Drop the cached shader holder for this size
                shaderHolder = null
                this.size = Size.Unspecified.packedValue
                internalShader = null
            } else {
                internalShader = shaderHolder
                if (internalShader == null) {
                    internalShader = kotlin.jvm.internal.Ref.ObjectRef()
                    shaderHolder = internalShader
                }
                internalShader.element = shader
                shaderHolder = internalShader
                this.size = size
            }
        }
        val shaderToUse = if (internalShader != null) internalShader.element else null

        val color = androidx.compose.ui.graphics.Color(frameworkPaint.color)
        val targetColor = androidx.compose.ui.graphics.Color.Black
        // Each paint property is written only when it differs from the current value.
        if (color != targetColor) {
            paint.color = targetColor
        }
        if (paint.shader != shaderToUse) {
            paint.shader = shaderToUse
        }
        // Paint alpha is 0..255, so 128 compares as about 0.502.
        if (frameworkPaint.alpha / 255.0f != alpha) {
            paint.alpha = alpha
        }
    }
}
