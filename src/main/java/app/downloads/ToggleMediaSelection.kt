/*
 * Event naming one downloaded item whose selection DownloadsViewModel flips.
 */
package app.downloads

import dordeza.pinload.app.model.DownloadedMedia

class ToggleMediaSelection(selectedDownloadedMedia: DownloadedMedia) : DownloadsEvent() {
    val media: DownloadedMedia = selectedDownloadedMedia
}
