@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableOrderedScatterSet

/** MutableOrderedScatterSet. */
typealias AnyMutableOrderedScatterSet = MutableOrderedScatterSet<Any?>

/** ObjectIntMap.kt's statics. */
object ObjectIntMaps {
    /** EmptyObjectIntMap (private), the map emptyObjectIntMap() answers. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val emptyObjectIntMap: MutableObjectIntMap<Any?> = Class.forName("androidx.collection.ObjectIntMapKt").getDeclaredField("EmptyObjectIntMap")
        .apply { isAccessible = true }.get(null) as MutableObjectIntMap<Any?>
}

/** MutableObjectIntMap.clear. */
fun MutableObjectIntMap<Any?>.a() = clear()
