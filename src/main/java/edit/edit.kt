@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package edit

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import kotlin.jvm.internal.Ref

/** TextFieldKeyInput.process's command body (TextFieldKeyInput$process$2), built by its own class. */
fun CommandAction(command: KeyCommand, input: TextFieldKeyInput, consumed: Ref.BooleanRef, arity: Int): (TextFieldPreparedSelection) -> Unit =
    Class.forName("androidx.compose.foundation.text.TextFieldKeyInput\$process\$2")
        .getDeclaredConstructor(KeyCommand::class.java, TextFieldKeyInput::class.java, Ref.BooleanRef::class.java)
        .apply { isAccessible = true }
        .newInstance(command, input, consumed) as (TextFieldPreparedSelection) -> Unit
