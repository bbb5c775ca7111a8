package app.navigation.host

import dordeza.pinload.app.navigation.DownloadDetails
import dordeza.pinload.app.navigation.SingleImageViewer
import dordeza.pinload.app.navigation.VideoPlayer
import android.net.Uri
import androidx.navigation.NavHostController

/**
 * Dispatches on kind: 0 opens the video player, 1 the single image viewer, 2 resolves a deep link
 * Uri, and any other value opens the details of the downloaded media at a position.
 */
class DeepLinkNavigator(val navController: NavHostController, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val videoUri = value as String
                navController.navigate(VideoPlayer(videoUri))
            }

            1 -> {
                val imageUri = value as String
                navController.navigate(SingleImageViewer(imageUri))
            }

            2 -> {
                val uri = value as Uri
                // NavController.navigate(Uri) matches the link against the graph, fails when none
                // matches, and hands the destination the link's intent with its arguments.
                navController.navigate(uri)
            }

            else -> {
                val position = value as Int
                navController.navigate(DownloadDetails(position))
            }
        }
        // The result is always Unit; callers use this only for its effect.
        return Unit
    }
}
