@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.request

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.lambdas.LambdaDispatcher
import dordeza.pinload.app.model.DownloadedMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lambda.l1_2
import app.lambda.m1_2
import app.lambda.o1_2
import androidx.paging.InvalidateCallbackTracker as o_2

class RequestExecutor(
    @JvmField val config: LambdaDispatcher
) : PagingSource<Int, DownloadedMedia>() {

    @JvmField
    val limiter = o_2<() -> Unit>({ it() })

    override suspend fun load(
        request: l1_2
    ): o1_2 {

        // A null key (the first load) means offset 0; this cast runs outside the try, so its
        // failure is not caught.
        val baseTimeout =
            request.key as Int? ?: 0

        return try {

            withContext(Dispatchers.IO) {
                config.load(request, limiter, baseTimeout)
            }

        } catch (e: Exception) {

            m1_2(e)

        }

    }

    /** A refresh (after a deletion) starts again from the newest download. */
    override fun getRefreshKey(state: PagingState<Int, DownloadedMedia>): Int? = null
}
