package u4

import androidx.compose.ui.unit.IntOffset

/** IntOffset's operators on packed values (app/draw/DispatchLambda.kt's last kind and kind 20). */
object IntOffsets {
    /** IntOffset.equals(a, b). */
    @JvmStatic
    fun equals(a: Long, b: Long): Boolean = IntOffset(a) == IntOffset(b)

    /** IntOffset.plus(a, b). */
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
}
