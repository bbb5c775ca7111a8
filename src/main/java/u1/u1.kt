package u1

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * SnapshotStateObserver's notification lambda (kind 2), which sends its pending notifications:
 * sendNotifications is private to Compose runtime, so no build outside it can call it.
 */
fun j_2(kind: Int, observer: SnapshotStateObserver): () -> Unit =
    { throw UnsupportedOperationException("SnapshotStateObserver.sendNotifications is private to Compose runtime") }
