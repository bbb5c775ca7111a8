/*
 * Deletes every listed item through the content resolver, matching each row by its ID. Progress
 * goes to the collector: DeleteLoading before each item, then DeleteCompleted once at the end.
 */
package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import android.provider.MediaStore
import data.MediaRepository
import deletion.DeleteCompleted
import deletion.DeleteLoading
import deletion.DeleteState
import kotlinx.coroutines.flow.FlowCollector

suspend fun DeleteMediaCoroutine(
    flowCollector: FlowCollector<DeleteState>,
    mediaList: MutableList<DownloadedMedia>,
    app: MediaRepository,
) {
    for (media in mediaList) {
        // DeleteLoading is emitted once per item, so an empty list emits only DeleteCompleted.
        flowCollector.emit(DeleteLoading)

        val contentResolver = app.context.contentResolver
        val uri = media.uri
        contentResolver.delete(
            uri,
            "${MediaStore.MediaColumns._ID} = ?",
            arrayOf(media.id.toString())
        )
    }

    flowCollector.emit(
        DeleteCompleted
    )
}
