@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableOrderedScatterSet
import androidx.collection.SimpleArrayMap

// app/tagged/TaggedHolder.kt: androidx.collection's maps and sets as its copies read them.

/** MutableObjectIntMap. */
typealias b0_2 = MutableObjectIntMap<Any?>

/** MutableOrderedScatterSet. */
typealias d0_2 = MutableOrderedScatterSet<Any?>

/** SimpleArrayMap. */
typealias q0_2<K, V> = SimpleArrayMap<K, V>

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

/** ObjectIntMap.findKeyIndex: the slot of [key], or a negative value. */
fun MutableObjectIntMap<Any?>.d(key: Any?): Int = findKeyIndex(key)

/** ObjectIntMap.values. */
val MutableObjectIntMap<Any?>.c: IntArray get() = this.values

/** MutableObjectIntMap.set(key, value). */
fun MutableObjectIntMap<Any?>.h(value: Int, key: Any?) = set(key, value)

/** The ordered set's elements. */
val MutableOrderedScatterSet<Any?>.b: Array<Any?> get() = elements

/** The ordered set's link words. */
val MutableOrderedScatterSet<Any?>.c: LongArray get() = this.nodes

/** The ordered set's first index. */
val MutableOrderedScatterSet<Any?>.e: Int get() = head
