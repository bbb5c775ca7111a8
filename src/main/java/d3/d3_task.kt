package d3

import android.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** The shader the brush made for its last size (ShaderBrush.internalShader, private). */
val ShaderBrush.lastShader: Shader?
    get() = ShaderBrush::class.java.getDeclaredField("internalShader").apply { isAccessible = true }.get(this) as Shader?
