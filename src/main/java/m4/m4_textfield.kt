package m4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

// Compose UI text input's edit commands under their renamed names (ui/textfield/TextFieldCallback
// kinds 2 and 23: the edit processor's batch log, the handwriting gesture's commands).

/** EditCommand. */
typealias g_2 = androidx.compose.ui.text.input.EditCommand

/** CommitTextCommand (annotatedString, newCursorPosition). */
typealias a_2 = CommitTextCommand

val CommitTextCommand.a: AnnotatedString get() = annotatedString
val CommitTextCommand.b: Int get() = newCursorPosition

/** SetComposingTextCommand (annotatedString, newCursorPosition). */
typealias t_2 = SetComposingTextCommand

val SetComposingTextCommand.a: AnnotatedString get() = annotatedString
val SetComposingTextCommand.b: Int get() = newCursorPosition

/** SetComposingRegionCommand. */
typealias s_2 = androidx.compose.ui.text.input.SetComposingRegionCommand

/** DeleteSurroundingTextCommand. */
typealias e = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

/** DeleteSurroundingTextInCodePointsCommand. */
typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand

/** SetSelectionCommand. */
typealias u_2 = androidx.compose.ui.text.input.SetSelectionCommand

/** FinishComposingTextCommand. */
typealias h_2 = androidx.compose.ui.text.input.FinishComposingTextCommand

/** DeleteAllCommand. */
typealias d = androidx.compose.ui.text.input.DeleteAllCommand
