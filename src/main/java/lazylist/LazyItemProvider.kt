/*
 * Exposes a LazyListIntervalContent as a LazyLayoutItemProvider for a lazy list. Keys are looked
 * up in the precomputed key map first and fall back to the interval content. Each item is composed
 * inside a pinnable wrapper tied to the list state's pinned items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package lazylist

import androidx.compose.runtime.Composable

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState

class LazyItemProvider(
    val state: LazyListState,
    val intervals: LazyListIntervalContent,
    val keyMap: LazyLayoutKeyIndexMap,
) : LazyLayoutItemProvider {

    override val itemCount: Int get() {
        return intervals.intervals.size
    }

    override fun getKey(index: Int): Any {
        // The key map answers first. When it returns null for an index, the key comes from the
        // interval content instead.
        return keyMap.getKey(index) ?: intervals.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return intervals.getContentType(index)
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        // Passing state.pinnedItems lets the list state track this item when it is pinned.
        LazyLayoutPinnableItem(key, index, state.pinnedItems) {
            ItemContent(this, index)
        }
    }

    override fun getIndex(key: Any): Int {
        return keyMap.getIndex(key)
    }

    override fun equals(other: Any?): Boolean {
        // Two providers count as equal when their intervals match, even if their state or key map
        // differ. hashCode follows the same rule.
        if (other !is LazyItemProvider) return false
        return intervals == other.intervals
    }

    override fun hashCode(): Int {
        return intervals.hashCode()
    }
}
