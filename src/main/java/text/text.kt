package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue

// Compose ui-text's editing classes under the names the merged code gives them.

typealias CommitText = CommitTextCommand

/** TextFieldValue's statics. */
object TextValue {
    /** TextFieldValue's copy as its compiled callers make it: mask 4 keeps the composition. */
    fun copy(value: TextFieldValue, text: AnnotatedString, selection: TextRange, mask: Int): TextFieldValue =
        value.copy(text, selection)
}

/** The platform's Spannable, as the merged code tests a CharSequence for it. */
typealias SpannableText = android.text.Spannable
