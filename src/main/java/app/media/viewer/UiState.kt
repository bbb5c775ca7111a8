package app.media.viewer

/**
 * The viewer's state: the position of the download that was clicked in the list, and [flow],
 * whether the user is premium (then shares go without the promotional text).
 */
data class UiState(
    val clickedDownloadedMediaPosition: Int,
    val flow: Boolean,
) {
    /** The pager's first page. */
    val initialPage: Int get() = clickedDownloadedMediaPosition

    /** Shares go without the promotional text (the user is premium). */
    val hidePromotionalText: Boolean get() = flow

    /** What compiled code calls on the class itself (its copy\$default: o.kt, t.kt, z.kt). */
    companion object
}

/** A download has been shared from the viewer (ShareOrCopyAction kind 0). */
class MediaSharedEvent
