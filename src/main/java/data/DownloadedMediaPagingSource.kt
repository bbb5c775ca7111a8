package data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import dordeza.pinload.app.model.DownloadedMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages the downloads by offset: each load asks [query] (limit, offset) for the next rows, on the
 * IO dispatcher. The query drops rows that are neither images nor videos after paging, so a short
 * page is not the last one; only an empty page ends the list.
 */
class DownloadedMediaPagingSource(
    private val query: (Int, Int) -> Any?,
) : PagingSource<Int, DownloadedMedia>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DownloadedMedia> {
        val offset = params.key ?: 0
        val limit = params.loadSize
        return try {
            @Suppress("UNCHECKED_CAST")
            val page = withContext(Dispatchers.IO) { query(limit, offset) as List<DownloadedMedia> }
            LoadResult.Page(
                data = page,
                prevKey = if (offset == 0) null else maxOf(0, offset - limit),
                nextKey = if (page.isEmpty()) null else offset + limit,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh (after a deletion) starts again from the newest download. */
    override fun getRefreshKey(state: PagingState<Int, DownloadedMedia>): Int? = null
}
