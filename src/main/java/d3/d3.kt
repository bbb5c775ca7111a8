package d3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.nativeCanvas

/** Compose UI graphics' helpers under their renamed names. */
object h0_2 {
    @JvmStatic
    fun z(rect: android.graphics.Rect): Rect = rect.toComposeRect()

    /** Color(value).toArgb(): a packed Color as the ARGB int that views take (home's lowered copies). */
    @JvmStatic
    fun x(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()
}

fun Rect.b(): Size = size

/** Color's companion values. */
object r_2 {
    val b: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Black

    // Downloads and viewer.

    /** White, as the packed colour the compiled code passes. */
    val c: Long get() = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color =
        color.copy(alpha = alpha)
}

// app/coroutines/LambdaDispatcher.kt kinds 0 and 1: BorderModifierNode's generic-border draw
// (drawContent, then drawPath with the border's brush).

/** Compose UI graphics' Path. */
typealias h_2 = androidx.compose.ui.graphics.Path

/** Compose UI graphics' Brush. */
typealias n_2 = androidx.compose.ui.graphics.Brush

/** Compose UI graphics' Outline.Generic, and its path. */
typealias c0_2 = androidx.compose.ui.graphics.Outline.Generic

val androidx.compose.ui.graphics.Outline.Generic.e: androidx.compose.ui.graphics.Path get() = path

/** Canvas. */
typealias p_2 = androidx.compose.ui.graphics.Canvas

/** AndroidCanvas_androidKt. */
object c_2 {
    /** Canvas.nativeCanvas. */
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
