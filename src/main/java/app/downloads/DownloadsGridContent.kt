package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import o9.c
import n9.b
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class DownloadsGridContent(
    val viewState: o9.b_2,
    val spanCount: Int,
    val isMultiSelect: Boolean,
    val mediaList: MutableList<DownloadedMedia>,
    val videoEnabledLoader: cb.g_2,
    val onItemClick: (DownloadedMedia) -> Unit,
    val onItemLongClick: (DownloadedMedia) -> Unit,
    val onDelete: (DownloadedMedia) -> Unit,
    val onRefresh: (Unit) -> Unit,
) : (j1.g_2) -> Unit {
    override fun invoke(grid: j1.g_2) {
        // Item count is read from viewState each time this runs; every cell uses one shared
        // DownloadedMediaListItem built from these fields, and keys come from a1.x_2(16,
        // viewState).
        val itemCount = (viewState.c.value as n9.r_2).b()

        val itemKey = a1.x_2(16, viewState)

        val itemContent = DownloadedMediaListItem(
            viewState,
            spanCount,
            isMultiSelect,
            mediaList,
            videoEnabledLoader,
            onItemClick,
            onItemLongClick,
            onDelete,
            onRefresh
        )

        @Suppress("UNCHECKED_CAST")
        grid.items(itemCount, itemKey as (Int) -> Any, null, { null }, composable(s2.c_2(1094163313, itemContent, true)))
    }
}

/** A composable lambda handed on as an item's content (a checked cast fails on it). */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(value: Any): T = value as T
