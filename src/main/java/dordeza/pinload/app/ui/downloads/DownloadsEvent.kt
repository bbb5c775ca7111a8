package dordeza.pinload.app.ui.downloads

import android.content.Context
import app.downloads.DeleteSelectedMedias
import app.downloads.SetMultiSelectEnabled
import app.downloads.StartDeletion
import app.downloads.ToggleMediaSelection
import dordeza.pinload.app.model.DownloadedMedia

/**
 * The events of app/downloads/DownloadsScreenKt.kt, the readable copy of the downloads screen.
 * Each one is the same as events of app.downloads.DownloadsEvent, which the view model handles.
 */
sealed class DownloadsEvent : app.downloads.DownloadsEvent() {

    /** The app.downloads events this one stands for, in the order they are handled. */
    open fun asViewModelEvents(): List<app.downloads.DownloadsEvent> = emptyList()

    /** Turns multi-select on and selects [media]. */
    class StartSelection(val media: DownloadedMedia) : DownloadsEvent() {
        override fun asViewModelEvents() = listOf(SetMultiSelectEnabled(true), ToggleMediaSelection(media))
    }

    /** Selects [media], or deselects it. */
    class ToggleSelection(val media: DownloadedMedia) : DownloadsEvent() {
        override fun asViewModelEvents() = listOf(ToggleMediaSelection(media))
    }

    /** Shares the selected downloads from [context]. */
    class ShareSelected(val context: Context) : DownloadsEvent()

    /** Deletes the selected downloads. */
    data object DeleteSelected : DownloadsEvent() {
        override fun asViewModelEvents() = listOf(StartDeletion, DeleteSelectedMedias)
    }

    /** Turns multi-select off and clears the selection. */
    data object ClearSelection : DownloadsEvent() {
        override fun asViewModelEvents() = listOf(SetMultiSelectEnabled(false))
    }
}
