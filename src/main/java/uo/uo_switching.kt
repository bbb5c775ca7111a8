package uo

import androidx.compose.ui.geometry.Offset

/** ScaleFactorKt (app/ui/lambdas/SwitchingLambda.kt kind 19): F scales a packed offset by a packed scale factor. */
object ScaleFactors {
    @JvmStatic
    fun times(offset: Long, scaleFactor: Long): Long {
        val value = Offset(offset)
        val scaleX = Float.fromBits((scaleFactor shr 32).toInt())
        val scaleY = Float.fromBits((scaleFactor and 0xffffffffL).toInt())
        return Offset(value.x * scaleX, value.y * scaleY).packedValue
    }
}
