@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableOrderedScatterSet

/** MutableOrderedScatterSet. */
typealias d0_2 = MutableOrderedScatterSet<Any?>

/** ObjectIntMap.kt's statics. */
object l0 {
    /** EmptyObjectIntMap (private), the map emptyObjectIntMap() answers. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: MutableObjectIntMap<Any?> = Class.forName("androidx.collection.ObjectIntMapKt").getDeclaredField("EmptyObjectIntMap")
        .apply { isAccessible = true }.get(null) as MutableObjectIntMap<Any?>
}

/** MutableObjectIntMap.clear. */
fun MutableObjectIntMap<Any?>.a() = clear()

/** ObjectIntMap.values. */
val MutableObjectIntMap<Any?>.c: IntArray get() = this.values

/** The ordered set's link words. */
val MutableOrderedScatterSet<Any?>.c: LongArray get() = this.nodes
