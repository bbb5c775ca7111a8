@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.runtime

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.StorageConnection
import runtime.privateField

// app/ui/lambdas/SwitchingLambda.kt kind 6: DataStoreImpl's scope-completion handler (the failure
// becomes the cached Final state; the storage connection is closed if it was ever made).

/** DataStore's DataStoreImpl. */
internal typealias c0_2 = DataStoreImpl<Any?>

/**
 * Its in-memory cache (private field), and that cache's type (by the alias: the library's internal
 * type, seen from another file, would be hidden).
 */
internal typealias u0_2 = DataStoreInMemoryCache<Any?>

internal val DataStoreImpl<Any?>.h: u0_2
    get() = privateField("inMemoryCache") as DataStoreInMemoryCache<Any?>

/** DataStoreInMemoryCache.tryUpdate. */
internal fun DataStoreInMemoryCache<Any?>.v(state: androidx.datastore.core.State<Any?>): e1_2 = tryUpdate(state)

/** Its storage connection's lazy (private field storageConnectionDelegate). */
internal val DataStoreImpl<Any?>.j: Lazy<StorageConnection<Any?>>
    get() = privateField("storageConnectionDelegate") as Lazy<StorageConnection<Any?>>
