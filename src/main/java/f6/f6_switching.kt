@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package f6

// app/ui/lambdas/SwitchingLambda.kt kinds 6 and 7: DataStore's storage connection, and the
// coordinator MultiProcessDataStoreFactory makes for each file (in its scope's context).

/** StorageConnection. */
typealias AnyStorageConnection = androidx.datastore.core.StorageConnection<*>

/** MultiProcessCoordinator(context, file). */
typealias MultiProcessCoordinator = androidx.datastore.core.MultiProcessCoordinator
