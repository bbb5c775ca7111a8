package a2

import androidx.compose.animation.core.AnimationVector2D

/**
 * Compose foundation's SelectionMagnifierKt: the vector of an unspecified offset (NaN, NaN), a
 * private value of the magnifier's offset converter, read from its class.
 */
object t0_2 {
    @JvmField
    val a: AnimationVector2D = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt")
        .getDeclaredField("UnspecifiedAnimationVector2D").apply { isAccessible = true }.get(null) as AnimationVector2D
}
