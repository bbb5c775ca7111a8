/*
 * Holds an item's id, uri, name, size, date added and a video flag.
 */
package dordeza.pinload.app.model

import android.net.Uri
import java.util.Date

data class MediaStoreFile(
    val id: Long,
    val uri: Uri,
    val name: String,
    val size: Long,
    val dateAdded: Date,
    val isMediaTypeVideo: Boolean
)
