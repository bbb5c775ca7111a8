package d4

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

// app/ui/lambdas/SwitchingLambda.kt kind 4: a semantics block that sets a captured role.

/** Role (boxed, as the block captures it); a is the role it holds. */
typealias h_2 = Role

val Role.a: Role get() = this

/** role = value. */
fun v_2.d(receiver: SemanticsPropertyReceiver, value: Role) {
    receiver.role = value
}

/** SemanticsNode and its id (app/ui/lambdas/SwitchingLambda.kt's else kind). */
typealias o_2 = androidx.compose.ui.semantics.SemanticsNode

val androidx.compose.ui.semantics.SemanticsNode.g: Int get() = id
