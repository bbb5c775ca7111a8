@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package a2

/** Compose foundation's LazyLayoutKeyIndexMap, a lazy layout's keys by index and back. */
typealias k_2 = androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/** LazyLayoutKeyIndexMap.getKey(index). */
fun androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap.h(index: Int): Any? = getKey(index)

/** LazyLayoutKeyIndexMap.getIndex(key). */
fun androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap.g(key: Any): Int = getIndex(key)
