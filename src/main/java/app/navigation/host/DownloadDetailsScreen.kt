package app.navigation.host

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.downloads.DownloadsViewModel
import app.media.viewer.DownloadScreens
import app.media.viewer.DownloadedMediaViewModel
import dordeza.pinload.app.navigation.DownloadsNestedNavigation
import androidx.navigation.NavBackStackEntry
import navgraph.DataStoreHolder
import runtime.callWith
import screens.ScreenOptions

/**
 * The content of the DownloadDetails destination, as navigation-compose's composable destination
 * calls it (AnimatedContentScope, NavBackStackEntry, Composer, Int).
 */
class DownloadDetailsScreen(
    val navController: DataStoreHolder,
    val modifier: ScreenOptions,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The viewer shares the downloads list's view model, kept by the nested graph's entry.
        callWith(composer, 0) {
            val graphEntry = remember(entry) { navController.getBackStackEntry(DownloadsNestedNavigation) }
            DownloadScreens.DownloadDetailsScreen(
                modifier, hiltViewModel<DownloadsViewModel>(graphEntry), hiltViewModel<DownloadedMediaViewModel>(entry),
                currentComposer, 0
            )
        }
    }
}
