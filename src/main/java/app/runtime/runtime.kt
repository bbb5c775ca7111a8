@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.runtime

// DataStore's internal states under the names the compiled code gives them.

/** DataStore's State, what its in-memory cache holds. */
internal typealias e1_2 = androidx.datastore.core.State<*>

/** DataStore's Final state, after the store's scope ended with an error. */
internal typealias m0<T> = androidx.datastore.core.Final<T>

/** androidx.datastore's State (a store's data, its version, or its failure) under a made-up name. */
typealias ResultState = androidx.datastore.core.State<*>
