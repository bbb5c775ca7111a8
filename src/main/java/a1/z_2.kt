package a1

import androidx.paging.compose.LazyPagingItems

/**
 * Lambdas that the build merged into one class; kind 20 opens a download by its position: it
 * hands [callback] the index of the clicked download in [items]. (The same body is kind 20 of
 * app/coroutines/LambdaDispatcher.kt, which is not in the build yet.)
 */
class z_2(private val items: LazyPagingItems<*>, private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Any? {

    override fun invoke(media: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?)(items.itemSnapshotList.indexOf(media))
        return Unit
    }
}
