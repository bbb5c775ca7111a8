package n9

import androidx.paging.ItemSnapshotList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

// androidx.paging under its renamed names.

typealias AnySnapshotList = ItemSnapshotList<*>
/** ItemSnapshotList's size. */
fun ItemSnapshotList<*>.snapshotSize(): Int = size

/** The paging source factory Pager keeps (the dispatcher argument is unused here). */
@Suppress("UNCHECKED_CAST")
fun pagingSourceFactory(factory: () -> Any, dispatcher: Any?, defaults: Int): () -> PagingSource<Any, Any> =
    factory as () -> PagingSource<Any, Any>

/** Pager(config, pagingSourceFactory = factory). */
fun pager(factory: () -> PagingSource<Any, Any>, config: PagingConfig): Pager<Any, Any> =
    Pager(config, null, factory)
