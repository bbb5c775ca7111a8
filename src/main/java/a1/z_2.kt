package a1

import android.net.Uri
import androidx.paging.compose.LazyPagingItems
import app.download.HomeState

/**
 * Lambdas that the build merged into one class; kind 20 opens a download by its position: it
 * hands [callback] the index of the clicked download in [items]. (The same body is kind 20 of
 * app/coroutines/LambdaDispatcher.kt, which is not in the build yet.)
 * Kind 28 (the home's downloaded video, DownloadVideoContent) hands the clicked video's uri on to
 * its two-argument callback with whether the user is premium (as LambdaDispatcher's kind 28 does
 * with its holder's flag).
 */
class z_2 private constructor(private val first: Any, private val kind: Int, private val second: Any) : (Any?) -> Any? {

    constructor(items: LazyPagingItems<*>, kind: Int, callback: Function1<*, *>) : this(items as Any, kind, callback)

    constructor(callback: Function2<*, *, *>, kind: Int, state: HomeState) : this(callback as Any, kind, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(media: Any?): Any? {
        when (kind) {
            28 -> (first as (Any?, Any?) -> Any?)(media as Uri, (second as HomeState).isUserPremium)
            else -> (second as (Any?) -> Any?)((first as LazyPagingItems<*>).itemSnapshotList.indexOf(media))
        }
        return Unit
    }
}
