/*
 * Runs one of three data store steps chosen by kind: marking the start of collection, keeping
 * state in sync with update notifications once initialization is done, or returning the current
 * state after initializing if needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.runtime

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

/**
 * Suspend block bound to a [DataStoreImpl]; [kind] selects the step it runs.
 */
class SuspendLambdaTask(
  val owner: DataStoreImpl<*>,
  val kind: Int,
) : suspend (Any?) -> Any? {

  override suspend fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        owner.onCollectStart()
        return Unit
      }
      1 -> {
        // Wait until initialization is done, then refresh on every (conflated) change
        (owner.initializer.D as CompletableDeferred<*>).await()
        owner.updateSource().updateNotifications
          .buffer(Channel.CONFLATED)
          .collect(FlowCollectorAdapter(0, owner))
        return Unit
      }
      else -> {
        // A final state is returned as it is. Otherwise a failed initialization becomes a
        // FailedState with -1 instead of throwing, and success returns a non-forced refresh.
        if (owner.cache.currentState is Final<*>) {
          return owner.cache.currentState
        }
        try {
          owner.initialize()
        } catch (t: Throwable) {
          return FailedState(-1, t)
        }
        return owner.refreshState(false)
      }
    }
  }
}
