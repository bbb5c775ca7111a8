package ranges

import androidx.compose.ui.text.TextRange

/** Compose ui-text's TextRange statics. */
object TextRanges {
    /** TextRange equality. */
    fun equal(a: TextRange, b: TextRange): Boolean = a == b
}
