package d3

import android.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

// Compose ui-graphics' ShaderBrush (app/coroutines/TaskDispatcher.kt kinds 22 and 24).

typealias o_2 = ShaderBrush

/** The shader the brush made for its last size (ShaderBrush.internalShader, private). */
val ShaderBrush.c: Shader?
    get() = ShaderBrush::class.java.getDeclaredField("internalShader").apply { isAccessible = true }.get(this) as Shader?
