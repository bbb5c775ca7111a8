package o9

import androidx.compose.runtime.State
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

/** paging-compose's LazyPagingItems under its renamed name. */
typealias AnyLazyPagingItems = LazyPagingItems<*>

/** The items as a State, as the compiled code reads it: the current ItemSnapshotList. */
val LazyPagingItems<*>.itemSnapshotState: State<ItemSnapshotList<*>>
    get() = object : State<ItemSnapshotList<*>> {
        override val value: ItemSnapshotList<*> get() = itemSnapshotList
    }
