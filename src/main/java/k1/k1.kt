@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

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

// Compose foundation's LazySaveableStateHolder (app/coroutines/LambdaDispatcher.kt kinds 21, 22).
// The class is private to its file: typed as the SaveableStateHolder it is, built and read by
// reflection.

private val holderClass: Class<*> = Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder")

typealias LazySaveableStateHolder = SaveableStateHolder

/** LazySaveableStateHolder(parentRegistry, restoredValues, wrappedHolder): its saver's restore. */
fun LazySaveableStateHolder(parentRegistry: SaveableStateRegistry?, restoredValues: Map<Any?, Any?>, wrappedHolder: SaveableStateHolder): SaveableStateHolder =
    holderClass.getDeclaredConstructor(SaveableStateRegistry::class.java, Map::class.java, SaveableStateHolder::class.java)
        .apply { isAccessible = true }
        .newInstance(parentRegistry, restoredValues, wrappedHolder) as SaveableStateHolder

/** The holder's keys composed before. */
@Suppress("UNCHECKED_CAST")
val SaveableStateHolder.previouslyComposedKeys: MutableScatterSet<Any>
    get() = holderClass.getDeclaredField("previouslyComposedKeys").apply { isAccessible = true }.get(this) as MutableScatterSet<Any>

/** MutableScatterSet.remove. */
fun MutableScatterSet<Any>.removeNonNull(element: Any?): Boolean = remove(element!!)
