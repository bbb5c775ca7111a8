package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader

class DownloadsGridContent(
    val pagingItems: LazyPagingItems<*>,
    val widthClass: Int,
    val selectionMode: Boolean,
    val selectedMedia: MutableList<DownloadedMedia>,
    val videoEnabledLoader: ImageLoader,
    val onToggle: (DownloadedMedia) -> Unit,
    val onOpen: (DownloadedMedia) -> Unit,
    val onSelectionMode: (Boolean) -> Unit,
    val onLogEvent: (String) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // Item count is read from pagingItems each time this runs; every cell uses one shared
        // DownloadedMediaListItem built from these fields, and keys come from DownloadsLambda(16,
        // pagingItems).
        val itemCount = pagingItems.itemSnapshotList.size

        val itemKey = DownloadsLambda(16, pagingItems)

        val itemContent = DownloadedMediaListItem(
            pagingItems,
            widthClass,
            selectionMode,
            selectedMedia,
            videoEnabledLoader,
            onToggle,
            onOpen,
            onSelectionMode,
            onLogEvent
        )

        @Suppress("UNCHECKED_CAST")
        grid.items(itemCount, itemKey as (Int) -> Any, null, { null }, composable(composableLambdaInstance(1094163313, true, itemContent)))
    }
}

/** A composable lambda handed on as an item's content (a checked cast fails on it). */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(value: Any): T = value as T
