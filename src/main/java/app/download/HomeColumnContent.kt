/*
 * Lays out the home screen as one scrolling, centred column built from a single HomeUiState
 * snapshot: an optional in-app message, the header, the post URL input, the action bar, results
 * for a finished video or image download, and, for non-premium users, a native ad and an upgrade
 * action. User input leaves only through onEvent and the other callbacks passed in. Each callback
 * object is wrapped in remember, so it keeps its identity across recompositions. The AdMob state
 * also starts one-shot effects that either show an interstitial or report a failed load.
 */
package app.download

import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreVideo
import dordeza.pinload.app.ui.home.model.AdMobState
import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.NativeAd
import app.callbacks.EventCallback
import app.dimens.MaxContentWidth
import app.handlers.AdClickAction
import coil.ImageLoader
import app.download.DownloadClickAction

/**
 * In-app message, post URL input, actions, download results and ads for free users
 */
@Composable
fun HomeColumnContent(
    state: HomeUiState,
    widthSizeClass: WindowWidthSizeClass,
    onEvent: (AppEvent) -> Unit,
    launchCount: Int,
    onUpgradePremium: () -> Unit,
    context: Context,
    onOpenLink: (String) -> Unit,
    imageLoader: ImageLoader,
    onVideoClick: (MediaStoreVideo) -> Unit,
    onVideoAction: (Uri, String) -> Unit,
    onImageClick: (Uri) -> Unit,
    onImageAction: (Uri) -> Unit
) {
    val rc       = state.homeRemoteConfigValues
    val adMobState = state.adMobState
    val isUserPremium = state.isUserPremium

    // Scroll is applied before the 16 dp padding and the IME inset, so both sit inside the
    // scrolled content and an open keyboard adds scrollable space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Visibility follows only the remote config flag, while the premium check happens inside
        // InAppMessageContent, so for premium users this slot can be visible yet empty.
        AnimatedVisibility(visible = rc.inappMessageOngoing) {
            InAppMessageContent(state, widthSizeClass, onEvent, onOpenLink)
        }

        HomeHeader()

        // The two callbacks send event ids 15 and 18 through onEvent.
        PostUrlInput(
            if (widthSizeClass == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth().wrapContentHeight()
            else Modifier.width(MaxContentWidth).wrapContentHeight(),
            state.postUrl,
            state.isPostUrlValid,
            state.postUrlError,
            state.videoDownloadState,
            state.imageDownloadState,
            remember(onEvent) { EventCallback(onEvent, 15) },
            remember(onEvent) { EventCallback(onEvent, 18) }
        )

        // The DownloadClickAction below is rebuilt whenever state or launchCount changes, because
        // both are remember keys. Compact width fills the screen, and any wider class is capped at
        // MaxContentWidth.
        Spacer(Modifier.height(16.dp))

        // ── Action bar ───────────────
        ActionBar(
            if (widthSizeClass == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth().wrapContentHeight()
            else Modifier.width(MaxContentWidth).wrapContentHeight(),
            state.isPasteEnabled,
            state.isDownloadEnabled,
            remember(onEvent, state, launchCount) { DownloadClickAction(onEvent, state, launchCount) },
            remember(onEvent) { EventCallback(onEvent, 20) }
        )

        // Each result section shows only while its own download state is Success, so a video
        // result and an image result can be visible together, video first.
        AnimatedVisibility(visible = state.videoDownloadState is DownloadState.Success) {
            VideoDownloadedContent(state, launchCount, onEvent, context, widthSizeClass, imageLoader, onVideoClick, onVideoAction)
        }

        AnimatedVisibility(visible = state.imageDownloadState is DownloadState.Success) {
            ImageDownloadedContent(state, launchCount, onEvent, context, widthSizeClass, onImageClick, onImageAction)
        }

        // ── Ads and upgrade for free users ───
        if (!isUserPremium) {
            Spacer(Modifier.height(32.dp))
            NativeAd(
                if (widthSizeClass == WindowWidthSizeClass.Compact) Modifier.fillMaxWidth().wrapContentHeight()
                else Modifier.width(MaxContentWidth).wrapContentHeight(),
                stringResource(R.string.home_native_ad_id),
                remember(onUpgradePremium, onEvent) { AdClickAction(onUpgradePremium, onEvent, 1) }
            )
        }

        // This is a separate check from the ad block, so the upgrade action follows the ad with
        // its own 32 dp gap.
        if (!isUserPremium) {
            Spacer(Modifier.height(32.dp))
            UpgradeAndVerifyAction(
                Modifier.fillMaxWidth().wrapContentHeight(),
                remember(onEvent) { EventCallback(onEvent, 8) },
                onUpgradePremium
            )
        }

        // LaunchedEffect(Unit) starts once when this branch enters composition and is not
        // restarted by recompositions while the state stays AdLoaded. It is cancelled if the state
        // changes and starts again the next time AdLoaded appears.
        if (adMobState is AdMobState.AdLoaded) {
            LaunchedEffect(Unit) {
                showInterstitialAd(context, state, onEvent)
            }
        }

        // Same one-shot pattern: onAdFailedToLoad runs once for each entry into AdFailedToLoad.
        if (adMobState is AdMobState.AdFailedToLoad) {
            LaunchedEffect(Unit) {
                onAdFailedToLoad(onEvent)
            }
        }
    }
}
