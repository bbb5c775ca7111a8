@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package u2

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl

/** StateObjectImpl.isReadIn(ReaderKind(kind)). */
fun StateObjectImpl.isReadInKind(kind: Int): Boolean = isReadIn(ReaderKind(kind))

/**
 * The observer's pending changes, its drain of them and the executor of its notifications (kind 19
 * of app/lambdas/LambdaDispatcher.kt): private to the runtime, so no build outside it can reach
 * them; nothing in the app builds kind 19.
 */
val SnapshotStateObserver.pendingChangesRef: java.util.concurrent.atomic.AtomicReference<Any?> get() = throw UnsupportedOperationException(PRIVATE_TO_OBSERVER)
fun SnapshotStateObserver.drainPendingChanges(): Boolean = throw UnsupportedOperationException(PRIVATE_TO_OBSERVER)
val SnapshotStateObserver.notificationExecutor: (() -> Unit) -> Unit get() = throw UnsupportedOperationException(PRIVATE_TO_OBSERVER)

private const val PRIVATE_TO_OBSERVER = "SnapshotStateObserver's notification state is private to Compose runtime"
