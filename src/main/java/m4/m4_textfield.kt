package m4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

val CommitTextCommand.annotatedText: AnnotatedString get() = annotatedString
val CommitTextCommand.cursorPosition: Int get() = newCursorPosition

val SetComposingTextCommand.annotatedText: AnnotatedString get() = annotatedString
val SetComposingTextCommand.cursorPosition: Int get() = newCursorPosition
