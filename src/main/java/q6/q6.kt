@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q6

import androidx.compose.runtime.snapshots.Snapshot

/** Compose runtime's Snapshot statics that Snapshot.withoutReadObservation inlines. */
object z_2 {
    /** Snapshot.currentThreadSnapshot. */
    @JvmStatic
    fun f(): Snapshot? = Snapshot.currentThreadSnapshot

    /** Snapshot.makeCurrentNonObservable. */
    @JvmStatic
    fun g(previous: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(previous)

    /** Snapshot.restoreNonObservable. */
    @JvmStatic
    fun l(previous: Snapshot?, nonObservable: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(previous, nonObservable, observer)
}

/** Snapshot.readObserver. */
fun Snapshot.e(): ((Any) -> Unit)? = readObserver
