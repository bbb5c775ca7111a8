package app.draw

import android.graphics.Paint
import android.graphics.Shader

/**
 * Brush that renders with the given [shader].
 */
public class ShaderBrush(public val shader: Shader) : d3.n_2() {
    public var size: Long = 9205357640488583168L
    public var shaderHolder: ah.f_2? = null

    override fun a(alpha: Float, size: Long, paint: ye.l_2) {
        val frameworkPaint = paint.b as Paint
        var internalShader = shaderHolder
        // The holder is rebuilt when it is missing or the size changed.
        if (internalShader == null || !c3.e.a(this.size, size)) {
            // When c3.e.e(size) holds, no shader is applied and the cache is reset.
            if (c3.e.e(size)) {
                // Drop the cached shader holder for this size
                shaderHolder = null
                this.size = 9205357640488583168L
                internalShader = null
            } else {
                internalShader = shaderHolder
                if (internalShader == null) {
                    internalShader = ah.f_2(11, false)
                    shaderHolder = internalShader
                }
                internalShader.C = shader
                shaderHolder = internalShader
                this.size = size
            }
        }
        val shaderToUse = if (internalShader != null) internalShader.C as Shader? else null

        val color = d3.h0_2.c(frameworkPaint.color)
        val targetColor = d3.r_2.b
        // Each paint property is written only when it differs from the current value.
        if (!d3.r_2.c(color, targetColor)) {
            paint.g(targetColor)
        }
        if (paint.c as Shader? != shaderToUse) {
            paint.j(shaderToUse)
        }
        // Paint alpha is 0..255, so 128 compares as about 0.502.
        if (frameworkPaint.alpha / 255.0f != alpha) {
            paint.e(alpha)
        }
    }
}
