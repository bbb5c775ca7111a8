/*
 * Short-named accessors for semantics roles and node ids.
 */
package d4

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

val Role.a: Role get() = this

/** role = value. */
fun SemanticsDelegatedProperties.setRole(receiver: SemanticsPropertyReceiver, value: Role) {
    // Assigns through Compose's role property on the given receiver.
    receiver.role = value
}

val androidx.compose.ui.semantics.SemanticsNode.g: Int get() = id
