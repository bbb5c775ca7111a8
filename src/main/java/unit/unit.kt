package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Compose ui-unit's Dp calls, unmangled for Java (a Dp is a Float in compiled code). */
object Dp {

    /** Dp.equals(other). */
    @JvmStatic
    fun equal(value: Float, other: Float): Boolean = value.dp == other.dp

    /** Dp.toString(). */
    @JvmStatic
    fun format(value: Float): String = value.dp.toString()

    /** Density.roundToPx(Dp). */
    @JvmStatic
    fun roundToPx(density: Density, value: Float): Int = with(density) { value.dp.roundToPx() }
}
