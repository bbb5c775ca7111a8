@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.request

import androidx.paging.InvalidateCallbackTracker
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.lambdas.LambdaDispatcher
import dordeza.pinload.app.model.DownloadedMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestExecutor(
    @JvmField val query: LambdaDispatcher
) : PagingSource<Int, DownloadedMedia>() {

    @JvmField
    val invalidateCallbacks = InvalidateCallbackTracker<() -> Unit>({ it() })

    override suspend fun load(
        request: LoadParams<Int>
    ): LoadResult<Int, DownloadedMedia> {

        // A null key (the first load) means offset 0; this cast runs outside the try, so its
        // failure is not caught.
        val offset =
            request.key as Int? ?: 0

        return try {

            withContext(Dispatchers.IO) {
                query.load(request, invalidateCallbacks, offset)
            }

        } catch (e: Exception) {

            LoadResult.Error(e)

        }

    }

    /** A refresh (after a deletion) starts again from the newest download. */
    override fun getRefreshKey(state: PagingState<Int, DownloadedMedia>): Int? = null
}
