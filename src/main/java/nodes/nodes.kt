package nodes

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** Compose ui's reads of a composition local from a modifier node. */
object NodeLookup {
    /** CompositionLocalConsumerModifierNode.currentValueOf. */
    fun <T> find(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
