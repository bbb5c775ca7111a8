@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lf

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** TextUnit packed as the compiled code passes it, and back. */
object TextUnits {
    fun packed(sp: Float): Long = sp.sp.packedValue

    fun unpacked(packed: Long): TextUnit = TextUnit(packed)
}
