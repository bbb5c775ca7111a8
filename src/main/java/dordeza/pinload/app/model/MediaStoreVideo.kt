/*
 * Holds a video item's id, uri, name, size and date added.
 */
package dordeza.pinload.app.model

import android.net.Uri
import java.util.Date

data class MediaStoreVideo(
    val id: Long,
    val uri: Uri,
    val name: String,
    val size: Long,
    val dateAdded: Date
)
