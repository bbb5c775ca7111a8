package d3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.graphics.toArgb

/** Compose UI graphics' helpers under their renamed names. */
object ComposeGraphics {
    @JvmStatic
    fun toComposeRect(rect: android.graphics.Rect): Rect = rect.toComposeRect()

    /** Color(value).toArgb(): a packed Color as the ARGB int that views take (home's lowered copies). */
    @JvmStatic
    fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()
}

/** Color's companion values. */
object ColorValues {
    val black: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Black

    // Downloads and viewer.

    /** White, as the packed colour the compiled code passes. */
    val white: Long get() = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun copy(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color =
        color.copy(alpha = alpha)
}
