/*
 * Packs a text field value's selection into one Long and calls three private foundation methods
 * through Java reflection. Each call finds the method by name and exact parameter types, makes it
 * accessible and invokes it on the receiver, so a renamed or re-typed method fails only at run
 * time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package y1

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Start goes in the high 32 bits and end in the low 32: selection 3..7 gives 0x0000000300000007.
 * Masking the end keeps a negative end from filling the high bits.
 */
val TextFieldValue.packedSelection: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/**
 * TextFieldSelectionManager's floating toolbar switch and handle state (exitSelectionMode's two
 * steps; private to foundation, reached by reflection), and enterSelectionMode.
 */
fun TextFieldSelectionManager.updateFloatingToolbar(show: Boolean) {
    TextFieldSelectionManager::class.java.getDeclaredMethod("updateFloatingToolbar", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, show)
}

fun TextFieldSelectionManager.setHandleState(state: HandleState) {
    TextFieldSelectionManager::class.java.getDeclaredMethod("setHandleState", HandleState::class.java)
        .apply { isAccessible = true }.invoke(this, state)
}

/** RecordingInputConnection.addEditCommandWithBatch(editCommand) (private, by reflection). */
fun androidx.compose.foundation.text.input.internal.RecordingInputConnection.addEditCommandWithBatch(editCommand: androidx.compose.ui.text.input.EditCommand) {
    androidx.compose.foundation.text.input.internal.RecordingInputConnection::class.java
        .getDeclaredMethod("addEditCommandWithBatch", androidx.compose.ui.text.input.EditCommand::class.java)
        .apply { isAccessible = true }
        .invoke(this, editCommand)
}
