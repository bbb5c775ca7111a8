package app.navigation.host

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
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
        // SingleImageViewer: the single image viewer for the entry's encodedImageUriString.
    }
}
