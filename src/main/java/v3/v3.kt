@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package v3

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireLayoutNode

/** A layout node's constructor (ComposeUiNode.Constructor). */
typealias a0_2 = Function0<*>

fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.b() = drawContent()

// app/compose/SuspendActionLambda.kt: DelegatableNodeKt's and CompositionLocalConsumerModifierNodeKt's
// statics, merged by the build into one class.

object DelegatableNodes {
    /** currentValueOf(local) of a node that consumes composition locals. */
    @JvmStatic
    fun <T> currentValueOf(node: Any, local: androidx.compose.runtime.CompositionLocal<T>): T =
        (node as androidx.compose.ui.node.CompositionLocalConsumerModifierNode).currentValueOf(local)

    /** requireLayoutNode. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
    fun requireLayoutNode(node: androidx.compose.ui.node.DelegatableNode) = node.requireLayoutNode()
}
