@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.DrawModifierNode

// Compose foundation's LazyLayoutItemAnimator (app/coroutines/TaskDispatcher.kt kind 14: its items'
// onLayerPropertyChanged).

typealias AnyLazyLayoutItemAnimator = LazyLayoutItemAnimator<*>

/** LazyLayoutItemAnimator.displayingNode (private). */
val LazyLayoutItemAnimator<*>.displayingNode: DrawModifierNode?
    get() = LazyLayoutItemAnimator::class.java.getDeclaredField("displayingNode").apply { isAccessible = true }.get(this) as DrawModifierNode?
