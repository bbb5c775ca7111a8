/*
 * Holds a saved item's id, uri, name, video flag and modification time.
 */
package dordeza.pinload.app.model

import android.net.Uri

data class DownloadedMedia(
    val id: Long,
    val uri: Uri,
    val name: String,
    val isMediaTypeVideo: Boolean,
    val lastModified: Long
)
