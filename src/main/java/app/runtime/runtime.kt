@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.runtime

/** androidx.datastore's State (a store's data, its version, or its failure) under a made-up name. */
typealias ResultState = androidx.datastore.core.State<*>
