@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.runtime

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadScope
import androidx.datastore.core.RunOnce
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** DataStore's ReadException state: (version, failure) in the order the compiled code passes them. */
internal fun FailedState(version: Int, failure: Throwable): ResultState =
  androidx.datastore.core.ReadException<Any?>(failure, version)

/** ReadScope.readData. */
internal suspend fun ReadScope<*>.read(): Any? = readData()

// The store keeps these in private fields that it has no accessors for, so they are read from the
// store itself by reflection.
@Suppress("UNCHECKED_CAST")
private fun <R> Any.privateField(owner: Class<*>, name: String): R =
  owner.getDeclaredField(name).also { it.isAccessible = true }.get(this) as R

/** The store's in-memory cache of its state. */
internal val DataStoreImpl<*>.cache: DataStoreInMemoryCache<*>
  get() = privateField(DataStoreImpl::class.java, "inMemoryCache")

/** The store's run-once initializer (readAndInit). */
internal val DataStoreImpl<*>.initializer: RunOnce
  get() = privateField(DataStoreImpl::class.java, "readAndInit")

/** RunOnce's didRun, completed once the initializer has run. */
internal val RunOnce.D: CompletableDeferred<Unit>
  get() = privateField(RunOnce::class.java, "didRun")

// The store's private functions, called on the store itself by reflection; a suspending one is
// handed the caller's continuation, as a direct call would be.
private fun DataStoreImpl<*>.privateCall(name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
  DataStoreImpl::class.java.getDeclaredMethod(name, *types)
    .also { it.isAccessible = true }
    .let {
      try {
        it.invoke(this, *args)
      } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
      }
    }

/** readDataAndUpdateCache(requireLock). */
internal suspend fun DataStoreImpl<*>.refreshState(requireLock: Boolean): ResultState =
  suspendCoroutineUninterceptedOrReturn { cont ->
    privateCall(
      "readDataAndUpdateCache",
      arrayOf(java.lang.Boolean.TYPE, Continuation::class.java),
      requireLock,
      cont,
    )
  }

/** readAndInitOrPropagateAndThrowFailure(). */
internal suspend fun DataStoreImpl<*>.initialize(): Unit =
  suspendCoroutineUninterceptedOrReturn { cont ->
    privateCall("readAndInitOrPropagateAndThrowFailure", arrayOf(Continuation::class.java), cont)
  }

/** incrementCollector(): the first collector starts the update collector. */
internal suspend fun DataStoreImpl<*>.onCollectStart(): Unit =
  suspendCoroutineUninterceptedOrReturn { cont ->
    privateCall("incrementCollector", arrayOf(Continuation::class.java), cont)
  }

/** decrementCollector(): the last collector to go stops the update collector. */
internal suspend fun DataStoreImpl<*>.onCollectEnd(): Unit =
  suspendCoroutineUninterceptedOrReturn { cont ->
    privateCall("decrementCollector", arrayOf(Continuation::class.java), cont)
  }

/** The store's inter-process coordinator (its private lazy coordinator). */
internal fun DataStoreImpl<*>.updateSource(): InterProcessCoordinator =
  privateCall("getCoordinator", arrayOf()) as InterProcessCoordinator

/** The coordinator's updateNotifications. */
internal fun InterProcessCoordinator.changes(): Flow<Unit> = updateNotifications
