package n3

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import me.saket.telephoto.zoomable.coil.ZoomableAsyncImage

/**
 * The viewer's zoomable image (n3.c_2.c): telephoto's zoomable image over Coil, as the app's
 * AsyncImage in app/input/InputUtils.kt draws it (that file is not in the build yet).
 */
object ZoomableImages {
    @JvmStatic
    fun show(modifier: Modifier, uri: Uri, composer: Composer, changed: Int) {
        val call: @Composable () -> Unit = {
            ZoomableAsyncImage(model = uri, contentDescription = null, modifier = modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
