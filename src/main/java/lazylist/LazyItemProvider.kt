package lazylist

import androidx.compose.runtime.Composable

import itemscope.ItemContent

import keys.KeyIndexMap

import lazylayout.ItemProvider
import lazylayout.PinnedItem

class LazyItemProvider(
    val state: FetchImageCoroutine,
    val intervals: ItemIntervals,
    val keyMap: KeyIndexMap,
) : ItemProvider {

    override fun itemCount(): Int {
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
    override fun drawItem(index: Int, key: Any?) {
        PinnedItem(key, index, state.pinnedList) {
            ItemContent(this, index)
        }
    }

    override fun getIndexOf(key: Any?): Int {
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
