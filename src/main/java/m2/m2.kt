@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package m2

import androidx.compose.runtime.collection.MutableVector

// Compose runtime's collections under their renamed names.

typealias AnyMutableVector = MutableVector<Any?>
/** MutableVector.add. */
fun MutableVector<Any?>.addElement(element: Any?) = add(element)

/** MutableVector.remove. */
fun MutableVector<Any?>.removeElement(element: Any?): Boolean = remove(element)
