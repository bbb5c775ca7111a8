package app.download

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.callbacks.EventCallback
import app.dimens.MaxContentWidth
import coil.ImageLoader
import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreImage
import dordeza.pinload.app.model.MediaStoreVideo
import dordeza.pinload.app.ui.home.HomeEvent
import j2.sizeClassValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The pieces that the home's column version (HomeColumnContent.kt, InAppMessageContent.kt) calls
// by other names or shapes, each handing on to the piece of HomeComposables.kt that draws it.

/**
 * The in-app message card as InAppMessageContent calls it: HomeComposables' InAppMessage, the
 * message's link shown under its text and opened on a click, which [onClose] is told of. (The
 * card draws the icon of the message's type; [inAppMessageIconUrl] is handed in but not drawn.)
 */
@JvmName("InAppMessageCard")
@Composable
internal fun InAppMessage(
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") inAppMessageIconUrl: String,
    inappMessageTitle: String,
    inAppMessageType: String,
    inAppMessage: String,
    inappMessageUrl: String,
    onClose: (Any?) -> Unit,
    onOpenLink: (String) -> Unit
) = InAppMessage(
    modifier = modifier,
    title = inappMessageTitle,
    message = inAppMessage,
    type = inAppMessageType,
    buttonText = inappMessageUrl,
    buttonUrl = inappMessageUrl,
    onOpenLink = onOpenLink,
    onMessageClick = onClose
)

/** The window's width class from the Int the navigation hands the home (0 compact, 1 medium, 2 expanded). */
internal fun widthSizeClass(value: Int): WindowWidthSizeClass = when (value) {
    0 -> WindowWidthSizeClass.Compact
    1 -> WindowWidthSizeClass.Medium
    else -> WindowWidthSizeClass.Expanded
}

/** The app's logo above the link field (the column version's header; the top bar shows the same logo). */
@Composable
internal fun HomeHeader() {
    Icon(
        painter = painterResource(R.drawable.ic_android_dark_large),
        contentDescription = null,
        modifier = Modifier.padding(vertical = 16.dp)
    )
}

/**
 * The link field as the column version calls it: HomeComposables' UrlTextField, its text changes
 * handed to [onUrlChange] (EventCallback 15) and its analytics to [onLogAnalyticsEvent] (18).
 */
@Composable
internal fun PostUrlInput(
    modifier: Modifier,
    url: String,
    isUrlValid: Boolean,
    urlErrorMessage: String,
    videoDownloadState: DownloadState<*>?,
    imageDownloadState: DownloadState<*>?,
    onUrlChange: (String) -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) = UrlTextField(
    modifier = modifier,
    url = url,
    isUrlValid = isUrlValid,
    urlErrorMessage = urlErrorMessage,
    imageDownloadState = imageDownloadState,
    videoDownloadState = videoDownloadState,
    onEvent = { onUrlChange((it as HomeEvent.OnUrlChange).url) },
    onLogAnalyticsEvent = onLogAnalyticsEvent
)

/** The download button as the column version calls it ("action bar"): HomeComposables' DownloadButton. */
@JvmName("DownloadActionBar")
@Composable
internal fun ActionBar(
    modifier: Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) = DownloadButton(modifier, enabled, isLoading, onClick, onLogAnalyticsEvent)

/**
 * The downloaded video as the column version calls it: DownloadVideoContent (the card, and after
 * the download the rating and review effects), with the window's width class as its size.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AnimatedVisibilityScope.VideoDownloadedContent(
    state: HomeUiState,
    adIndex: Int,
    onEvent: (AppEvent) -> Unit,
    context: Context,
    index: WindowWidthSizeClass,
    imageLoader: ImageLoader,
    onVideoClick: (MediaStoreVideo) -> Unit,
    onVideoAction: (Uri, String) -> Unit
) {
    DownloadVideoContent(
        state,
        adIndex,
        onEvent as (Any?) -> Any?,
        context,
        index.sizeClassValue,
        imageLoader,
        onVideoClick as (Any?) -> Any?,
        onVideoAction as (Any?, Any?) -> Any?
    ).invoke(this, currentComposer, 0)
}

/**
 * The downloaded image as the column version calls it, drawn as DownloadVideoContent draws the
 * video: after the download the rating effect (first and fourth launch) and the review effect
 * (from the eighth), then HomeComposables' DownloadedImageCard, its analytics sent as NamedEvents.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ImageDownloadedContent(
    state: HomeUiState,
    adIndex: Int,
    onEvent: (AppEvent) -> Unit,
    context: Context,
    index: WindowWidthSizeClass,
    onImageClick: (Uri) -> Unit,
    onImageAction: (Uri) -> Unit
) {
    val image = (state.imageDownloadState as? DownloadState.Success<*>)?.data as? MediaStoreImage ?: return
    if (adIndex <= 1 || adIndex == 4) {
        LaunchedEffect(Unit, block = RetryEffect(onEvent, null, 1) as suspend CoroutineScope.() -> Unit)
    }
    if (adIndex >= 8) {
        LaunchedEffect(Unit, block = ContextEffect(context, null, 0) as suspend CoroutineScope.() -> Unit)
    }
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(32.dp))
        DownloadedImageCard(
            if (index == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth().height(120.dp)
            else Modifier.width(MaxContentWidth).height(120.dp),
            image,
            onImageClick,
            onImageAction,
            EventCallback(onEvent, 9)
        )
    }
}

/** The upgrade card as the column version calls it: HomeComposables' PrimaryActionCard. */
@Composable
internal fun UpgradeAndVerifyAction(modifier: Modifier, onLogAnalyticsEvent: (String) -> Unit, onClick: () -> Unit) =
    PrimaryActionCard(modifier, onLogAnalyticsEvent, onClick)

/** After the interstitial failed to load the download goes on (BottomSheetShownSuspend kind 0). */
@Suppress("UNCHECKED_CAST")
internal suspend fun onAdFailedToLoad(onEvent: (AppEvent) -> Unit) = coroutineScope {
    (BottomSheetShownSuspend(onEvent, null, 0) as suspend CoroutineScope.() -> Unit)(this)
}
