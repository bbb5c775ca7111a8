/*
 * Holds an optional media list, null by default; each entry has a file name and three nullable
 * URLs.
 */
package dordeza.pinload.app.ui.home.model

data class PostData(
    val mediaList: List<Media>? = null
) {
    data class Media(
        val fileName: String,
        val thumbnailUrl: String?,
        val videoUrl: String?,
        val imageUrl: String?
    )
}
