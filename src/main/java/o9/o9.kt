package o9

import androidx.compose.runtime.State
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

/** paging-compose's LazyPagingItems under its renamed name. */
typealias b_2 = LazyPagingItems<*>

/** The items as a State, as the compiled code reads it: the current ItemSnapshotList. */
val LazyPagingItems<*>.c: State<ItemSnapshotList<*>>
    get() = object : State<ItemSnapshotList<*>> {
        override val value: ItemSnapshotList<*> get() = itemSnapshotList
    }
