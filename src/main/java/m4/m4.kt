package m4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue(annotatedString, selection, composition), the ranges packed (start in the upper 32 bits). */
fun v_2(annotatedString: AnnotatedString, selection: Long, composition: Long?): TextFieldValue =
    TextFieldValue(annotatedString, unpack(selection), composition?.let { unpack(it) })

private fun unpack(range: Long): TextRange = TextRange((range shr 32).toInt(), range.toInt())
