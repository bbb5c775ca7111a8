@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package errors

/** DataStore's CorruptionException under its renamed name. */
typealias FailureException = androidx.datastore.core.CorruptionException

/** DataStore's CorruptionHandler with the member name the merged code gives it. */
interface FailureHandler : androidx.datastore.core.CorruptionHandler<Any?> {
    fun handle(failure: FailureException): Any?

    override suspend fun handleCorruption(ex: androidx.datastore.core.CorruptionException): Any? = handle(ex)
}
