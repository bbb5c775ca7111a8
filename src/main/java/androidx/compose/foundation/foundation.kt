package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Compose foundation's BackgroundKt statics under their renamed name (the name the compiled code
// gives them; the object here only hands on to the real modifier).

object a_2 {
    /** modifier.background(color, shape). */
    @JvmStatic
    fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Modifier.clickable(onClick) with its other parameters defaulted (mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier?, interactionSource: Any?, onClick: () -> Unit, mask: Int): Modifier =
        (modifier ?: Modifier).clickable(onClick = onClick)
}
