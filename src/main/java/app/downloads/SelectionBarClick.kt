package app.downloads

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import dordeza.pinload.app.R

/**
 * Click lambdas of the downloads screen that the build merged into one class; [kind] picks the
 * body, [first] and [second] are what it closed over.
 * - 7: the selection bar's delete: shows the delete confirmation ([second], a MutableState) and
 *   logs the click through [first].
 * - 8: the selection bar's share: sends the selected downloads ([second]'s selection) to the app
 *   the user picks, with the promotional text unless the user is premium.
 */
class SelectionBarClick(private val first: Any, private val kind: Int, private val second: Any) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                (second as MutableState<Any?>).value = true
                (first as (Any?) -> Any?)("delete_downloaded_medias_downloads")
            }
            else -> {
                val context = first as Context
                val state = second as DownloadsState
                val medias = state.selectedDownloadedMedias.toList()
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(medias.map { it.uri }))
                if (!state.isUserPremium) {
                    intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.all_text_promotional_text_for_sharing_image_video))
                }
                intent.type = when {
                    medias.all { it.isMediaTypeVideo } -> "video/*"
                    medias.none { it.isMediaTypeVideo } -> "image/*"
                    else -> "*/*"
                }
                context.startActivity(Intent.createChooser(intent, context.resources.getText(R.string.all_text_share)))
            }
        }
    }
}
