@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

// Compose foundation's lazy layout (androidx.compose.foundation.lazy.layout) under the names the
// compiled pager code (ui/textfield/TextFieldItemProvider.kt) gives it.

/** LazyLayoutItemProvider. */
typealias d0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** LazyLayoutIntervalContent (raw). */
typealias z_2 = LazyLayoutIntervalContent<*>

/** LazyLayoutIntervalContent.intervals. */
fun LazyLayoutIntervalContent<*>.k(): IntervalList<*> = intervals

/** IntervalList.size. */
val IntervalList<*>.C: Int get() = size

/** LazyLayoutIntervalContent.getKey(index). */
fun LazyLayoutIntervalContent<*>.l(index: Int): Any = getKey(index)

/** LazyLayoutPinnableItem(key, index, pinnedItemList, content), with the compiled caller's composer. */
fun pinnableItem(
    key: Any?,
    index: Int,
    pinnedItemList: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList,
    content: Any,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = runtime.callWith(composer, changed) {
    androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem(key, index, pinnedItemList, runtime.lambda(content))
}
