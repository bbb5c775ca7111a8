/*
 * NavGraphComposables is the function object navigation-compose invokes for a destination's
 * content. The kind fixed at construction picks which screen it composes, each inside
 * callWith(composer, 0), and the secondary constructor builds the Downloads form. The VideoPlayer
 * branch decodes the uri that HomeDestination encodes. The Downloads branch keys its view model to
 * the nested downloads graph's entry, so the list and its details share one instance.
 * HomeDestination maps each HomeScreen callback onto a call on the controller.
 */
package app.navigation.host

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.downloads.DownloadsScreen
import app.downloads.DownloadsViewModel
import dordeza.pinload.app.navigation.DownloadDetails
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import dordeza.pinload.app.navigation.DownloadsNestedNavigation
import dordeza.pinload.app.navigation.PremiumPlans
import dordeza.pinload.app.navigation.RequestPermissions
import dordeza.pinload.app.navigation.VideoPlayer
import androidx.navigation.toRoute
import player.VideoPlayerScreen
import navgraph.DataStoreHolder
import runtime.callWith
import screens.ScreenOptions
import ui.premiumplans.premiumPlansRoute
import ui.premiumplans.PremiumPlansViewModel

/**
 * The content of the graph's destinations, as navigation-compose's composable destination calls it
 * (AnimatedContentScope, NavBackStackEntry, Composer, Int). Kinds: 0 PremiumPlans, 1 VideoPlayer,
 * 2 Downloads, 3 Home, any other RequestPermissions.
 */
class NavGraphComposables(
    val modifier: ScreenOptions,
    val widthClass: Int,
    val navController: DataStoreHolder,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    /** The Downloads destination's form. */
    constructor(navController: DataStoreHolder, modifier: ScreenOptions, widthClass: Int) :
        this(modifier, widthClass, navController, 2)

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Kind never changes after construction, so one instance serves one destination. Any value
        // outside 0 to 3, say 4 or -1, falls through to RequestPermissions.
        when (kind) {
            0 -> {
                callWith(composer, 0) {
                    // hiltViewModel() with no entry uses the current view model store owner, so
                    // PremiumPlansViewModel lives as long as this destination's entry; the back
                    // action navigates up.
                    premiumPlansRoute(
                        modifier, hiltViewModel<PremiumPlansViewModel>(), widthClass,
                        { navController.navigateUp() }, currentComposer, 0
                    )
                }
            }

            1 -> {
                // The home screen's video card hands the video's uri on encoded (Uri.encode).
                callWith(composer, 0) {
                    val route = entry.toRoute<VideoPlayer>()
                    VideoPlayerScreen(modifier, Uri.parse(Uri.decode(route.encodedVideoUriString))) { navController.navigateUp() }
                }
            }

            2 -> {
                callWith(composer, 0) {
                    // remember(entry) keeps the graph-entry lookup across recompositions of the
                    // same entry. Keying the view model to that graph entry gives the same
                    // DownloadsViewModel that DownloadDetailsScreen fetches.
                    val graphEntry = remember(entry) { navController.getBackStackEntry(DownloadsNestedNavigation) }
                    // Opening an item navigates to DownloadDetails with the callback's value; the
                    // back callback pops this destination.
                    DownloadsScreen.StateContent(
                        modifier, hiltViewModel<DownloadsViewModel>(graphEntry), widthClass,
                        { navController.navigate(DownloadDetails(it)) }, { navController.popBackStack() }
                    )
                }
            }

            3 -> {
                callWith(composer, 0) { HomeDestination(modifier, widthClass, navController) }
            }

            else -> {
                callWith(composer, 0) {
                    // onDone navigates up once RequestPermissionsScreen has recorded the request,
                    // whether the user answered the dialog or chose not now.
                    RequestPermissionsScreen(modifier) { navController.navigateUp() }
                }
            }
        }
    }
}

/** The Home destination: HomeScreen (app/download/HomeComposables.kt) with a Hilt HomeViewModel. */
@Composable
internal fun HomeDestination(modifier: Modifier, widthClass: Int, navController: NavHostController) {
    val onNavigateToRequestPermissions: () -> Unit = { navController.navigate(RequestPermissions) }
    val onNavigateToPremiumPlans: () -> Unit = { navController.navigate(PremiumPlans) }
    val onNavigateToDownloads: () -> Unit = { navController.navigate(DownloadsNestedNavigation) }
    // DeepLinkNavigator kinds 0 and 1 get the uri as a Uri.encode'd string, which matches the
    // Uri.decode that the VideoPlayer branch and ImageViewerScreen apply to their route strings.
    val onNavigateToVideoPlayer: (Uri) -> Unit = { uri ->
        DeepLinkNavigator(navController, 0).invoke(Uri.encode(uri.toString()))
    }
    val onNavigateToSingleImageViewer: (Uri) -> Unit = { uri ->
        DeepLinkNavigator(navController, 1).invoke(Uri.encode(uri.toString()))
    }
    // A deep link arrives as text and is parsed, not encoded, before it goes to DeepLinkNavigator
    // kind 2.
    val onNavigateToDeepLinkDestination: (String) -> Unit = { link ->
        DeepLinkNavigator(navController, 2).invoke(Uri.parse(link))
    }
    // HomeViewModel is fetched with the default owner, which ties it to the Home destination's
    // entry.
    app.download.HomeScreen(
        modifier = modifier,
        homeViewModel = hiltViewModel<app.download.HomeViewModel>(),
        widthClass = widthClass,
        onNavigateToRequestPermissions = onNavigateToRequestPermissions,
        onNavigateToPremiumPlans = onNavigateToPremiumPlans,
        onNavigateToDownloads = onNavigateToDownloads,
        onNavigateToVideoPlayer = onNavigateToVideoPlayer,
        onNavigateToSingleImageViewer = onNavigateToSingleImageViewer,
        onNavigateToDeepLinkDestination = onNavigateToDeepLinkDestination
    )
}
