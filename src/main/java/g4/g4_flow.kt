package g4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

/** Compose UI text's TextRangeKt and TextStyleKt statics, merged by the build into one class. */
object c0_2 {
    /** TextRange(start, end), packed (start in the upper 32 bits). */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /** resolveDefaults(style, direction). */
    @JvmStatic
    fun h(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
