package app.navigation.host

import dordeza.pinload.app.navigation.DownloadDetails
import dordeza.pinload.app.navigation.SingleImageViewer
import dordeza.pinload.app.navigation.VideoPlayer
import android.content.Intent
import android.net.Uri
import bundles.BundleFactory
import deeplink.ListenerRegistry
import intents.IntentArgs
import navgraph.DataStoreHolder

/**
 * Dispatches on kind: 0 opens the video player, 1 the single image viewer, 2 resolves a deep link
 * Uri, and any other value opens the details of a download task id.
 */
class DeepLinkNavigator(val navController: DataStoreHolder, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val videoUri = value as String
                DataStoreHolder.Text(navController, VideoPlayer(videoUri))
            }

            1 -> {
                val img = value as String
                DataStoreHolder.Text(navController, SingleImageViewer(img))
            }

            2 -> {
                val uri = value as Uri
                val state = navController.state
                // The request carries only the Uri; action and mime type stay null.
                val request = ListenerRegistry(uri, null, null, 10)
                val owner = state.owner
                // Deep links can only be matched once a graph is set, so this fails early with the
                // controller named in the message.
                if (state.graph == null) {
                    val message =
                        "Cannot navigate to $request. Navigation graph has not been set for NavController $owner."
                    throw IllegalArgumentException(message.toString())
                }
                // Resolve the deep link against the graph and navigate to the matching destination
                val graph = state.currentGraph()
                // No matching destination is an error rather than a no-op, so an unknown link is
                // never silently dropped.
                val match = graph.matchDeepLink(request, graph)
                    ?: throw IllegalArgumentException(
                        "Navigation destination that matches request $request cannot be found in the navigation graph ${state.graph}"
                    )
                val destination = match.destination
                val args = destination.mergeDefaultArgs(match.matchingArgs)
                    ?: BundleFactory.create(*arrayOf<Pair<String, Any?>>())
                // The request's Uri, mime type and action are copied into an intent stored with
                // the arguments, so the destination can read the link that opened it.
                val intent = Intent()
                intent.setDataAndType(request.uri as Uri?, request.mimeType as String?)
                intent.action = request.action as String?
                IntentArgs.attachIntent(args, intent)
                state.navigateTo(destination, args, null)
            }

            else -> {
                val taskId = value as Int
                DataStoreHolder.Text(navController, DownloadDetails(taskId))
            }
        }
        // The result is always Unit; callers use this only for its effect.
        return Unit
    }
}
