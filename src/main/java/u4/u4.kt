package u4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/** DpSize's width and height, as the raw dp values. */
object DpSizes {
    @JvmStatic
    fun height(size: DpSize): Float = size.height.value

    @JvmStatic
    fun width(size: DpSize): Float = size.width.value
}

/** IntOffset from its packed value (x in the high 32 bits, y in the low 32). */
fun intOffset(packed: Long): androidx.compose.ui.unit.IntOffset =
    androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())

/** IntOffset and IntSize from their packed values, as objects, for Java (both are value classes). */
object PackedValues {
    @JvmStatic
    fun intOffset(packed: Long): Any = intOffset(packed)

    @JvmStatic
    fun intSize(packed: Long): Any = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())
}

/** Velocity, packed (x in the upper 32 bits): its x, its y and its toString. */
object Velocities {
    @JvmStatic
    fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic
    fun y(velocity: Long): Float = Float.fromBits((velocity and 0xffffffffL).toInt())

    @JvmStatic
    fun toString(velocity: Long): String = androidx.compose.ui.unit.Velocity(x(velocity), y(velocity)).toString()
}

/** Density.toPx of a Dp value given as its raw float. */
fun Density.toPx(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

/** IntSize, packed (width in the upper 32 bits). */
fun intSize(packed: Long): androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())
