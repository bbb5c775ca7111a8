@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package intmaps

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.snapshots.StateObject

/** androidx.collection's MutableObjectIntMap, as a derived state keeps its dependencies. */
typealias IntValueMap = MutableObjectIntMap<StateObject>

/** ObjectIntMap.findKeyIndex. */
fun <K> MutableObjectIntMap<K>.findIndex(key: K): Int = findKeyIndex(key)

/** MutableObjectIntMap.put(key, value), called with the value first. */
fun <K> MutableObjectIntMap<K>.put(value: Int, key: K) = put(key, value)
