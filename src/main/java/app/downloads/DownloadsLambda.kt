package app.downloads

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import dordeza.pinload.app.model.DownloadedMedia

/**
 * One-argument lambdas of the downloads screen that the build merged into one class; [kind] picks
 * the body, [captured] is what it closed over.
 * - 16: the grid's item key of an index: the download's id (paging-compose's itemKey).
 * - 17: the view model's premium status from RevenueCat (isUserPremium): hands on to
 *   ui/textfield/TextFieldCallback kind 12.
 */
class DownloadsLambda(private val kind: Int, private val captured: Any) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    private val itemKey by lazy {
        (captured as LazyPagingItems<DownloadedMedia>).itemKey { it.id }
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        16 -> itemKey(value as Int)
        // The first commit's premium callback of the downloads view model.
        else -> ui.textfield.TextFieldCallback(12, captured as DownloadsViewModel).invoke(value)
    }
}
