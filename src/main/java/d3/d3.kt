package d3

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect

/** Compose UI graphics' helpers under their renamed names. */
object h0_2 {
    @JvmStatic
    fun z(rect: android.graphics.Rect): Rect = rect.toComposeRect()
}

fun Rect.b(): Size = size

/** Color's companion values. */
object r_2 {
    val b: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Black
}
