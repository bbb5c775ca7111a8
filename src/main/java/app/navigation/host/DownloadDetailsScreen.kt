package app.navigation.host

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import navgraph.DataStoreHolder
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
        // DownloadDetails: the downloaded media viewer (app/media/viewer/DownloadScreens.kt DownloadDetailsScreen).
    }
}
