@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c3

import androidx.compose.ui.geometry.Offset

/** Compose UI geometry's Offset, and its packed value (x in the high 32 bits, y in the low 32). */
typealias b_2 = Offset

val Offset.a: Long get() = packedValue

/** Offset.times(operand), packed: [offset] scaled by [operand]. */
fun Offset.Companion.packedTimes(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue

/**
 * Offset.copy with one coordinate set to [value], packed: [mask] 1 keeps x (sets y), any other
 * keeps y (sets x).
 */
fun Offset.Companion.packedCopy(offset: Long, value: Float, mask: Int): Long =
    if (mask == 1) Offset(offset).copy(y = value).packedValue else Offset(offset).copy(x = value).packedValue
