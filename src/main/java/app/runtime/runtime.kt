@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

// DataStore's internal states under the names the compiled code gives them.

/** DataStore's State, what its in-memory cache holds. */
internal typealias e1_2 = androidx.datastore.core.State<*>

/** DataStore's Final state, after the store's scope ended with an error. */
internal typealias m0<T> = androidx.datastore.core.Final<T>
