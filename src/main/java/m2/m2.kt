@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package m2

import androidx.compose.runtime.collection.MutableVector

// Compose runtime's collections under their renamed names.

typealias e = MutableVector<Any?>
/** MutableVector.add. */
fun MutableVector<Any?>.b(element: Any?) = add(element)

/** MutableVector.remove. */
fun MutableVector<Any?>.l(element: Any?): Boolean = remove(element)
