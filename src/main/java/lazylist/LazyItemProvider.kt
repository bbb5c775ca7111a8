@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package lazylist

import androidx.compose.runtime.Composable

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap as KeyIndexMap

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as ItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem as PinnedItem

class LazyItemProvider(
    val state: FetchImageCoroutine,
    val intervals: ItemIntervals,
    val keyMap: KeyIndexMap,
) : ItemProvider {

    override val itemCount: Int get() {
        return intervals.intervalList().size
    }

    override fun getKey(index: Int): Any {
        // Falls back to the intervals' default key when the key map has none for this index.
        return keyMap.keyAt(index) ?: intervals.defaultKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return intervals.contentType(index)
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        PinnedItem(key, index, state.pinnedList) {
            ItemContent(this, index)
        }
    }

    override fun getIndex(key: Any): Int {
        return keyMap.indexOf(key)
    }

    /**
     * Equality looks only at intervals, so providers with a different state or keyMap still
     * compare equal. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is LazyItemProvider) return false
        return intervals == other.intervals
    }

    override fun hashCode(): Int {
        return intervals.hashCode()
    }
}
