/*
 * Lets code that holds only a Composer call the composable collectAsLazyPagingItems. It wraps the
 * call in a composable lambda, casts the lambda to its (Composer, Int) form and runs it on the
 * spot.
 */
package o9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** paging-compose's LazyPagingItemsKt under its renamed name. */
object PagingCompose {
    /** flow.collectAsLazyPagingItems(), with the compiled caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectAsLazyPagingItems(flow: Flow<*>, composer: Composer): LazyPagingItems<*> {
        var items: LazyPagingItems<*>? = null
        val call: @Composable () -> Unit = { items = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        (call as (Composer, Int) -> Unit)(composer, 0)
        // The lambda runs inside the call, so items is set when it returns; !! throws if it was
        // not.
        return items!!
    }
}
