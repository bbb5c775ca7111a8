package app.storage

import android.content.Context
import java.io.File

/** Where the app's image loader keeps the images it has fetched. */
object ImageStorage {
    /** The image cache folder under the app's cache directory (made when first written). */
    @JvmStatic
    fun imageDir(context: Context): File = File(context.cacheDir, "image_cache")
}
