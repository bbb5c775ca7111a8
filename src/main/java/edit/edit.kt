@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package edit

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import kotlin.jvm.internal.Ref

// Compose foundation's text field key handling under the names the merged code gives it.

typealias EditBuffer = TextFieldPreparedSelection

/** TextFieldKeyInput.process's command body (TextFieldKeyInput$process$2), built by its own class. */
fun CommandAction(command: KeyCommand, input: TextFieldKeyInput, consumed: Ref.BooleanRef, arity: Int): (TextFieldPreparedSelection) -> Unit =
    Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2")
        .getDeclaredConstructor(KeyCommand::class.java, TextFieldKeyInput::class.java, Ref.BooleanRef::class.java)
        .apply { isAccessible = true }
        .newInstance(command, input, consumed) as (TextFieldPreparedSelection) -> Unit

/**
 * The selection owner kind 2 of app/coroutines/SuspendDispatch.kt classifies a selection for. That
 * kind copies a newer foundation (its TextClassifier-based text context menu); in the foundation
 * served here (1.8.2) a SelectionContainer's selection and text context menu are SelectionManager's.
 */
typealias AppState = androidx.compose.foundation.text.selection.SelectionManager
