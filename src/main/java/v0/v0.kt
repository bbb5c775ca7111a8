package v0

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

// androidx.collection's scatter map and set under their renamed names.

typealias AnyMutableScatterMap = MutableScatterMap<Any, Any>
typealias AnyMutableScatterSet = MutableScatterSet<Any>

/** MutableScatterMap.get. */
fun MutableScatterMap<Any, Any>.g(key: Any): Any? = get(key)

/** MutableScatterSet.add. */
fun MutableScatterSet<Any>.a(element: Any?): Boolean = add(element!!)
