package viewer

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

// The modifier node EventDispatcher kind 10 is bound to, under the names that body gives it. No
// file holds it, so it is written from that body alone, with only what it reads.

/** A modifier node that reads composition locals and launches in its own scope. */
abstract class ViewerModel : Modifier.Node(), CompositionLocalConsumerModifierNode

/** What kind 10 hands the responder: the node and the packed Offset it was given. */
class ViewerCallback(val model: ViewerModel, val offset: Long)
