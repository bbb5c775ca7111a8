package o1

import androidx.compose.foundation.shape.RoundedCornerShape

/** Compose foundation's RoundedCornerShapeKt under its renamed name. */
object e {
    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
