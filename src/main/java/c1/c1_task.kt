@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package c1

import androidx.compose.foundation.gestures.ScrollableNode

// Compose foundation's gestures (app/coroutines/TaskDispatcher.kt kinds 5 and 6).

/** MouseWheelScrollingLogic.MouseWheelScrollDelta, private to its file: typed as Any. */
typealias w0_2 = Any

/** ScrollableNode (kind 6: its scrolling logic's isScrollableNodeAttached). */
typealias w1_2 = ScrollableNode

/** Modifier.Node.isAttached. */
val ScrollableNode.O: Boolean get() = isAttached
