@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.runtime

// DataStore's internal states under the names the compiled code gives them.

/** DataStore's State, what its in-memory cache holds. */
internal typealias e1_2 = androidx.datastore.core.State<*>

/** DataStore's Final state, after the store's scope ended with an error. */
internal typealias m0<T> = androidx.datastore.core.Final<T>

/** androidx.datastore's State (a store's data, its version, or its failure) under a made-up name. */
typealias ResultState = androidx.datastore.core.State<*>

// DataStore's multi-process coordinator (the version and lock files beside the store's file)
// under the names CounterFileLoader gives its members.

// The coordinator keeps these in private fields that it has no accessors for, so they are read
// from the coordinator itself by reflection.
@Suppress("UNCHECKED_CAST")
private fun <R> androidx.datastore.core.MultiProcessCoordinator.privateField(name: String): R =
  androidx.datastore.core.MultiProcessCoordinator::class.java.getDeclaredField(name)
    .also { it.isAccessible = true }
    .get(this) as R

/** The store's own file, the base of the version and lock files. */
internal val androidx.datastore.core.MultiProcessCoordinator.baseFile: java.io.File
  get() = privateField("file")

/** Suffix of the version file that backs the shared counter. */
internal val androidx.datastore.core.MultiProcessCoordinator.counterSuffix: String
  get() = privateField("VERSION_SUFFIX")

/** Suffix of the lock file. */
internal val androidx.datastore.core.MultiProcessCoordinator.secondarySuffix: String
  get() = privateField("LOCK_SUFFIX")

/** The coordinator's private createIfNotExists (makes the file and its parent directories). */
internal fun androidx.datastore.core.MultiProcessCoordinator.Companion.prepareFile(
  owner: androidx.datastore.core.MultiProcessCoordinator,
  file: java.io.File,
) {
  androidx.datastore.core.MultiProcessCoordinator::class.java
    .getDeclaredMethod("createIfNotExists", java.io.File::class.java)
    .also { it.isAccessible = true }
    .let {
      try {
        it.invoke(owner, file)
      } catch (e: java.lang.reflect.InvocationTargetException) {
        // What createIfNotExists threw (an IOException), as a direct call would throw it.
        throw e.targetException
      }
    }
}

/**
 * SharedCounter's private constructor over the counter's mapped address, reached by reflection
 * (the library's factory keeps it to itself).
 */
internal fun SharedCounter(mappedAddress: Long): androidx.datastore.core.SharedCounter =
  androidx.datastore.core.SharedCounter::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType)
    .also { it.isAccessible = true }
    .newInstance(mappedAddress)
