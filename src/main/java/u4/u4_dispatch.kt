package u4

import androidx.compose.ui.unit.IntOffset

/** IntOffset's operators on packed values (app/draw/DispatchLambda.kt's last kind and kind 20). */
object j_2 {
    /** IntOffset.equals(a, b). */
    @JvmStatic
    fun b(a: Long, b: Long): Boolean = IntOffset(a) == IntOffset(b)

    /** IntOffset.plus(a, b). */
    @JvmStatic
    fun d(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
}
