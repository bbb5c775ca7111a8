package app.download

import android.net.Uri
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.ImageLoader
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreVideo
import runtime.callWith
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

/** The video download's state, as the lowered video content (DownloadVideoContent) reads it. */
val HomeState.downloadState: DownloadState<*>?
    get() = videoDownloadState

/** The rating effect after a download, as DownloadVideoContent names it: BottomSheetShownSuspend (kind 1). */
typealias RetryEffect = BottomSheetShownSuspend

/** The review effect after the eighth launch's download, as DownloadVideoContent names it. */
typealias ContextEffect = InitMeasurementSuspend

/** The downloaded video's card as DownloadVideoContent calls it: HomeComposables' DownloadedVideoCard. */
object DownloadedVideoCardKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun DownloadedVideoCard(
        modifier: Modifier,
        downloadedVideo: MediaStoreVideo,
        coilVideoImageLoader: ImageLoader,
        onPlayVideoClick: Function1<*, *>,
        onShareClick: Function1<*, *>,
        onLogAnalyticsEvent: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callWith(composer, changed) {
        DownloadedVideoCard(
            modifier,
            downloadedVideo,
            coilVideoImageLoader,
            onPlayVideoClick as (Uri) -> Unit,
            onShareClick as (Uri) -> Unit,
            onLogAnalyticsEvent as (String) -> Unit,
        )
    }
}

/** The link field's message under the column version's name. */
val HomeState.postUrlError: String
    get() = postUrlTextFieldMsg

/** Whether the download button takes clicks, under the column version's name. */
val HomeState.isPasteEnabled: Boolean
    get() = isDownloadButtonEnabled

/** Whether the download button shows its spinner (a fetch is on), under the column version's name. */
val HomeState.isDownloadEnabled: Boolean
    get() = showCircularProgressIndicator
