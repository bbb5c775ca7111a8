package app.navigation.host

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import dordeza.pinload.app.navigation.SingleImageViewer
import androidx.compose.runtime.currentComposer
import app.input.AsyncImage
import runtime.callWith
import screens.ScreenOptions

/**
 * The content of the SingleImageViewer destination, as navigation-compose's composable destination
 * calls it (AnimatedContentScope, NavBackStackEntry, Composer, Int).
 */
class ImageViewerScreen(
    val modifier: ScreenOptions,
    val widthClass: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The home screen's image card hands the image's uri on encoded (Uri.encode).
        callWith(composer, 0) {
            val route = entry.toRoute<SingleImageViewer>()
            SingleImageViewer(modifier, Uri.parse(Uri.decode(route.encodedImageUriString)))
        }
    }
}

/**
 * The single image viewer, opened from the home screen's latest image card: the image, zoomable, on
 * black, as the downloads viewer shows it (app/input/InputUtils.kt AsyncImage).
 */
@Composable
fun SingleImageViewer(modifier: Modifier, uri: Uri) {
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        AsyncImage(Modifier.fillMaxSize(), uri, currentComposer, 0)
    }
}
