@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.Flow
import me.saket.telephoto.zoomable.ZoomableImageSource
import me.saket.telephoto.zoomable.coil.CoilImageSource

/** telephoto's Coil image source, as app/input/InputUtils.kt (AsyncImage) builds it. */
typealias d = ZoomableImageSource

/**
 * telephoto's Coil 3 image source over the flows of the model and of the image loader (newer than
 * the telephoto served here): 0.7.1's Coil image source for the latest of each.
 */
fun coilImageSource(models: Flow<*>, imageLoaders: Flow<*>): ZoomableImageSource = object : ZoomableImageSource {
    @Composable
    override fun resolve(canvasSize: Flow<Size>): ZoomableImageSource.ResolveResult {
        val model = models.collectAsState(null).value
        val imageLoader = imageLoaders.collectAsState(null).value as coil.ImageLoader?
            ?: return ZoomableImageSource.ResolveResult(delegate = null)
        return remember(model, imageLoader) { CoilImageSource(model, imageLoader) }.resolve(canvasSize)
    }
}
