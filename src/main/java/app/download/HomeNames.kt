package app.download

import androidx.compose.material3.SheetState
import app.downloads.ClickEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The home screen's second (column) version and its lowered copies name some of this package's
// classes under other names; each is the class named here.

/** The video card's click actions (thumbnail, play button, details): VideoActionLambda's kinds. */
typealias VideoCardAction = VideoActionLambda

/** The home's state as the column version names it (HomeViewModel.uiState's value). */
typealias HomeUiState = HomeState

/** The holder of the interstitial's state that showInterstitialAd reads: the home's state. */
typealias AdMobViewModel = HomeState

/** The interstitial's content callback: RunnableAdapter's kind 0, over two ClickEventDispatchers. */
fun AdLoadCallback(clickEventDispatcher: ClickEventDispatcher, resetDispatcher: ClickEventDispatcher) =
    RunnableAdapter(clickEventDispatcher, resetDispatcher, 0)

/** The ClickEventDispatcher variants that go on after the home's interstitial. */
object MainScreen {
    /** The ad was dismissed: the download goes on (DownloadMediaEvent). */
    const val KEYBOARD_HIDE_VISIBILITY = 8

    /** The ad failed to show: the download goes on all the same. */
    const val RESET_PREVIEWED_MEDIA = 9
}

/**
 * DownloadCompletionEffect as the compiled suspend lambda that ClickActionLambda launches (kinds 0
 * and 1): hides the sheet, then sends its dismissal.
 */
class DownloadCompletionEffect(
    private val overlay: SheetState,
    private val onOverlayEvent: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DownloadCompletionEffect(overlay, onOverlayEvent, variant)
}
