package v3

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

// DelegatableNodeKt's statics (app/coroutines/TaskDispatcher.kt kinds 10 and 14).

/** invalidateDraw() of a draw node. */
fun DelegatableNodes.invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
