/*
 * Bundles a suspend collector, a completable deferred, a data store state and the caller's
 * coroutine context into one read-only holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.runtime

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext

/**
 * Stores collector, store, state, and coroutine context.
 */
class CallerContextHolder(
  val collector: suspend (Any?) -> Any?,
  val store: CompletableDeferred<*>,
  val state: androidx.datastore.core.State<*>,
  callerContext: CoroutineContext,
) {
  /**
   * The caller's context is kept as a read-only property.
   */
  val context = callerContext
}
