// Compiled Java copies call these under this class name (MediaSelectionContent, ActionLambda, ...).
@file:JvmName("HomeComposables")

package app.download

import app.coroutines.homeEvents
import dordeza.pinload.app.BuildConfig
import dordeza.pinload.app.R
import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.InAppMessageType
import dordeza.pinload.app.model.MediaStoreImage
import dordeza.pinload.app.model.MediaStoreVideo
import dordeza.pinload.app.ui.home.HomeEvent
import dordeza.pinload.app.ui.home.model.AdMobState
import dordeza.pinload.app.ui.home.model.PostData

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.flow.SpecializedAppSheet
import app.media.ui.showMediaBottomSheet
import app.moreoptions.showBottomSheet
import app.ui.components.PrimaryButton
import app.ui.sendfeedback.SendFeedbackSheet

import coil.ImageLoader
import coil.compose.AsyncImage

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.launch

/**
 * Draws the app's home screen from one HomeState and sends every user action back as a HomeEvent.
 * HomeScreen collects the view model's flows, runs the interstitial-ad and post-download rating
 * effects, and builds the share, toast and analytics callbacks before handing everything to
 * HomeContent. HomeContent turns boolean flags in the state into sheets and dialogs, and fires
 * one-shot navigation through LaunchedEffects. It then lays out a scrolling column with the
 * banner, in-app message, URL field, download button and downloaded media. Each sheet closes in a
 * fixed order: its hide animation finishes first, and only then is the dismiss event sent, so the
 * flag that keeps the sheet on screen goes false after it has slid away.
 */
@Composable
internal fun DownloadButton(
    modifier: Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) {
    // The Box centres its children, so while loading the spinner sits in the middle of the button
    // instead of beside it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The click logs "home_download_click" first and then calls onClick. The label is blank
        // while loading so the text does not draw under the spinner.
        PrimaryButton(
            { onLogAnalyticsEvent("home_download_click").also { onClick() } },
            Modifier.fillMaxWidth(),
            if (isLoading) "" else stringResource(id = R.string.home_btn_download),
            enabled = enabled
        )

        // The spinner only appears during loading. The button keeps its own enabled flag, so a
        // caller that wants to block taps while loading must also pass enabled = false.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 3.dp)
        }
    }
}

/**
 * Shows one downloaded image as a cropped thumbnail. Tapping the image logs an event and passes
 * the image uri to onImageClick, and the share button in the bottom-right corner does the same
 * with onShareClick.
 */
@Composable
fun DownloadedImageCard(
    modifier: Modifier,
    downloadedImage: MediaStoreImage,
    onImageClick: (Uri) -> Unit,
    onShareClick: (Uri) -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) {
    Card(
        modifier = modifier,
    ) {
        Box {
            AsyncImage(
                model = downloadedImage.uri,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        // The log call comes before the callback, so the event is recorded even if
                        // the callback navigates away.
                        onLogAnalyticsEvent("home_downloaded_image_click")
                        onImageClick(downloadedImage.uri)
                    },
                contentScale = ContentScale.Crop
            )
            // This button is drawn after the image inside the Box, so it sits on top and takes
            // taps in its corner before the image's clickable does.
            IconButton(
                onClick = {
                    onLogAnalyticsEvent("home_downloaded_image_share_click")
                    onShareClick(downloadedImage.uri)
                },
                modifier = Modifier.align(Alignment.BottomEnd)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Shows one downloaded video as a thumbnail loaded through the given coilVideoImageLoader, with a
 * centred play button and a share button in the bottom-right corner. Unlike the image card, the
 * thumbnail itself does not react to taps; only the two buttons pass the uri on.
 */
@Composable
fun DownloadedVideoCard(
    modifier: Modifier,
    downloadedVideo: MediaStoreVideo,
    coilVideoImageLoader: ImageLoader,
    onPlayVideoClick: (Uri) -> Unit,
    onShareClick: (Uri) -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) {
    Card(
        modifier = modifier,
    ) {
        Box {
            // The loader is passed in rather than using Coil's default, so the caller decides how
            // a video uri becomes a thumbnail.
            AsyncImage(
                model = downloadedVideo.uri,
                contentDescription = null,
                imageLoader = coilVideoImageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            IconButton(
                onClick = {
                    onLogAnalyticsEvent("home_downloaded_video_click")
                    onPlayVideoClick(downloadedVideo.uri)
                },
                modifier = Modifier.align(Alignment.Center)
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = null
                )
            }
            IconButton(
                onClick = {
                    onLogAnalyticsEvent("home_downloaded_video_share_click")
                    onShareClick(downloadedVideo.uri)
                },
                modifier = Modifier.align(Alignment.BottomEnd)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = null
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeContent(
    modifier: Modifier,
    state: HomeState,
    videoImageLoader: ImageLoader,
    storagePermissionRequested: Boolean,
    notificationPermissionRequested: Boolean,
    urlMediaCount: Int,
    widthClass: Int,
    onEvent: (HomeEvent) -> Unit,
    onNavigateToRequestPermissions: () -> Unit,
    onNavigateToPremiumPlans: () -> Unit,
    onShowToast: (String) -> Unit,
    onNavigateToDownloads: () -> Unit,
    onNavigateToVideoPlayer: (Uri) -> Unit,
    onShareMedia: (Uri, String) -> Unit,
    onLogAnalyticsEvent: (String) -> Unit,
    onNavigateToSingleImageViewer: (Uri) -> Unit,
    onNavigateToDeepLinkDestination: (String) -> Unit
) {
    // The context, surface colour and view are read here, during composition, because the effects
    // and click lambdas below run outside composition and cannot read CompositionLocals
    // themselves.
    val context = LocalContext.current
    val surfaceColor = MaterialTheme.colorScheme.surface
    val view = LocalView.current

    // One scope, tied to this composable, runs every sheet's hide animation. Its coroutines are
    // cancelled when HomeContent leaves composition.
    val scope = rememberCoroutineScope()

    // Storage permission is needed up to Android 10, notification permission from Android 13
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !storagePermissionRequested) {
        // Keyed on Unit, the effect runs once each time this branch enters composition, not on
        // every recomposition. For example, on SDK 29 with storagePermissionRequested false it
        // navigates once; on SDKs 30 to 32 neither branch applies.
        LaunchedEffect(Unit) {
            onNavigateToRequestPermissions()
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionRequested) {
        // On SDK 33 and above this fires while notificationPermissionRequested is false. Because
        // of the else-if, it is only checked when the storage branch above does not apply.
        LaunchedEffect(Unit) {
            onNavigateToRequestPermissions()
        }
    }

    val isUserPremium = state.isUserPremium
    val postUrl = state.urlReceivedFromNotification
    // All six conditions must hold. For example, a free user with showPaywallOnLaunch on, not
    // started from the share sheet, paywall not yet shown, urlMediaCount 2 and no notification url
    // gets the paywall; urlMediaCount 1 does not.
    if (!isUserPremium && state.homeRemoteConfigValues.showPaywallOnLaunch && !state.isDownloadStartedFromShareSheet &&
        !state.isPaywallShown && urlMediaCount > 1 && postUrl == null
    ) {
        LaunchedEffect(Unit) {
            // OnPaywallShown is sent before navigating, so the state can record that the paywall
            // was shown and keep this branch from firing again.
            onEvent(HomeEvent.OnPaywallShown)
            onNavigateToPremiumPlans()
        }
    }

    // Keyed on postUrl, this runs again whenever that value changes. A null value ends the effect
    // at once.
    LaunchedEffect(postUrl) {
        val link = postUrl ?: return@LaunchedEffect
        // Any value starting with "http", including "https", opens in a Custom Tab tinted with the
        // surface colour. Anything else goes to the deep-link callback.
        if (link.startsWith("http")) {
            openInCustomTab(context, link, surfaceColor)
        } else {
            onNavigateToDeepLinkDestination(link)
        }
        // OnDeepLinkHandled is sent after either route, so the same link is reported as handled
        // whichever way it opened.
        onEvent(HomeEvent.OnDeepLinkHandled)
    }

    if (state.showMediaSelectionBottomSheet) {
        // skipPartiallyExpanded = true opens the sheet fully expanded instead of at half height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The !! makes a non-null postData.mediaList a precondition of
        // showMediaSelectionBottomSheet being true; a null list throws here during composition.
        val generatedMedia: List<PostData.Media> = state.postData.mediaList!!
        showMediaBottomSheet(
            sheetState,
            generatedMedia,
            { selectedMedia ->
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onEvent(HomeEvent.OnMediaSelected(selectedMedia as PostData.Media, urlMediaCount))
                }
            },
            {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onEvent(HomeEvent.DismissMediaSelectionBottomSheet)
                }
            },
            currentComposer,
            0
        )
    }

    if (state.showSpecializedAppAvailableBottomSheet) {
        // confirmValueChange turns down any move to Hidden, so gestures such as a swipe down
        // cannot close this sheet. Closing goes through the dismiss lambda, which hides the sheet
        // and then sends the event.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Hidden }
        )
        SpecializedAppSheet(
            sheetState,
            state.postUrlType,
            { onEvent(HomeEvent.OnSpecializedAppClick(it)) },
            {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onEvent(HomeEvent.DismissSpecializedAppBottomSheet)
                }
            }
        )
    }

    if (state.showStarRatingDialog) {
        // Dismissing the dialog and confirming it both send DismissStarRatingDialog, so the dialog
        // closes either way. On a low rating, the feedback sheet is requested as well.
        ActionRowSheet(
            modifier = Modifier.fillMaxWidth(),
            onDismiss = {
                onEvent(HomeEvent.DismissStarRatingDialog)
            },
            onActionRowSheetItemCallback = {
                onEvent(HomeEvent.DismissStarRatingDialog)
            },
            // A rating of four stars or fewer asks what to improve (the feedback sheet).
            onLowRating = { onEvent(HomeEvent.ShowSendFeedbackBottomSheet) }
        )
    }

    if (state.showSendFeedbackBottomSheet) {
        // As with the specialized-app sheet, moves to Hidden are turned down, so only the dismiss
        // and send lambdas close it.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Hidden }
        )
        SendFeedbackSheet(
            sheetState,
            state.feedbackMessage,
            { onEvent(HomeEvent.OnFeedbackMessageChange(it)) },
            {
                // Hide first, then send the dismiss event, so the sheet stays composed until its
                // animation completes.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onEvent(HomeEvent.DismissSendFeedbackBottomSheet)
                }
            },
            { message ->
                context.getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
                // The keyboard is hidden through InputMethodManager before the message is sent, so
                // it does not stay open over whatever replaces the sheet.
                onEvent(HomeEvent.OnSendFeedback(message))
            }
        )
    }

    if (state.showMoreOptionsBottomSheet) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Arguments go by position: dismiss, the send-feedback option with its argument, then
        // premium-plans navigation passed through unchanged.
        showBottomSheet(
            sheetState,
            {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onEvent(HomeEvent.DismissMoreOptionsBottomSheet)
                }
            },
            { onEvent(HomeEvent.OnSendFeedbackOptionClick(it)) },
            onNavigateToPremiumPlans
        )
    }

    // Comparing with true treats both null and false as "stay". The key makes the effect run again
    // each time the value changes, so a later true navigates again.
    LaunchedEffect(state.navigateToDownloads) {
        if (state.navigateToDownloads == true) {
            onNavigateToDownloads()
            // OnNavigatedToDownloads follows the navigation so the state can reset the flag;
            // otherwise the next true after a change would repeat it.
            onEvent(HomeEvent.OnNavigatedToDownloads)
        }
    }

    // The top bar shares showCircularProgressIndicator with the download button, so both show
    // progress from the same flag.
    Scaffold(
        topBar = {
            ActionBar(
                modifier = Modifier,
                showCircularProgress = state.showCircularProgressIndicator,
                onBack = onNavigateToDownloads,
                OnTitleClick = onEvent,
                OnMenuClick = {
                    onEvent(HomeEvent.ShowMoreOptionsBottomSheet)
                }
            )
        }
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //Banner Ad
            if (!state.isUserPremium) {
                // The banner and the primary action card below appear only for free users; premium
                // users see the column start at the in-app message or URL field.
                BannerAdView()
            }

            // The in-app message as the column version draws it (InAppMessageContent.kt): shown
            // to everyone, or to free users only when remote config says so.
            AnimatedVisibility(visible = state.homeRemoteConfigValues.inappMessageOngoing) {
                @Suppress("UNCHECKED_CAST")
                InAppMessageContent(state, widthSizeClass(widthClass), onEvent as (AppEvent) -> Unit, onNavigateToDeepLinkDestination)
            }

            if (!state.isUserPremium) {
                PrimaryActionCard(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    onLogAnalyticsEvent = onLogAnalyticsEvent,
                    onClick = onNavigateToPremiumPlans
                )
            }

            // The field is fully controlled: the text comes from state.postUrl, and every change
            // goes out as an OnUrlChange event.
            UrlTextField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                url = state.postUrl,
                isUrlValid = state.isPostUrlValid,
                urlErrorMessage = state.postUrlTextFieldMsg,
                imageDownloadState = state.imageDownloadState,
                videoDownloadState = state.videoDownloadState,
                onEvent = onEvent,
                onLogAnalyticsEvent = onLogAnalyticsEvent
            )

            // Enabled state and loading come from separate state fields, so the button can be
            // enabled while its spinner shows.
            DownloadButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                enabled = state.isDownloadButtonEnabled,
                isLoading = state.showCircularProgressIndicator,
                onClick = {
                    onEvent(HomeEvent.OnDownloadClick)
                },
                onLogAnalyticsEvent = onLogAnalyticsEvent
            )

            //Downloaded Images row
            if (state.downloadedImages.isNotEmpty()) {
                // The label and the row are only composed when at least one image has been
                // downloaded.
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = R.string.home_label_downloaded_images)
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(state.downloadedImages) { downloadedImage ->
                        DownloadedImageCard(
                            modifier = Modifier.size(120.dp),
                            downloadedImage = downloadedImage,
                            onImageClick = onNavigateToSingleImageViewer,
                            onShareClick = {
                                onShareMedia(it, "image/*")
                            },
                            onLogAnalyticsEvent = onLogAnalyticsEvent
                        )
                    }
                }
            }

            // The downloaded video as the column version draws it (DownloadVideoContent.kt): its
            // card, and after the download the rating and review effects.
            AnimatedVisibility(visible = state.videoDownloadState is DownloadState.Success) {
                @Suppress("UNCHECKED_CAST")
                DownloadVideoContent(
                    state,
                    urlMediaCount,
                    onEvent as (Any?) -> Any?,
                    context,
                    widthClass,
                    videoImageLoader,
                    { uri -> onNavigateToVideoPlayer(uri as Uri) },
                    { uri, _ -> onShareMedia(uri as Uri, "video/*") }
                ).invoke(this, currentComposer, 0)
            }
        }

    }

}

/**
 * Connects the view model to HomeContent. It collects the permission flags, an integer flow and
 * the UI state, turns ad and download states into one-shot effects, and supplies the Android-side
 * callbacks for toasts, sharing and analytics.
 */
@Composable
fun HomeScreen(
    modifier: Modifier,
    homeViewModel: HomeViewModel,
    widthClass: Int,
    onNavigateToRequestPermissions: () -> Unit,
    onNavigateToPremiumPlans: () -> Unit,
    onNavigateToDownloads: () -> Unit,
    onNavigateToVideoPlayer: (Uri) -> Unit,
    onNavigateToSingleImageViewer: (Uri) -> Unit,
    onNavigateToDeepLinkDestination: (String) -> Unit
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating while the screen is in the background.
    val notificationPermissionRequested = homeViewModel.notificationPermissionRequested.collectAsStateWithLifecycle().value
    val storagePermissionRequested = homeViewModel.storagePermissionRequested.collectAsStateWithLifecycle().value
    // isPaywall1 stays a State rather than a plain value, so each .value read below sees the
    // current number. The same value is passed to HomeContent as urlMediaCount.
    val isPaywall1 = homeViewModel.intFlow.collectAsStateWithLifecycle()
    val state = homeViewModel.uiState.collectAsStateWithLifecycle().value
    // The app's merged reference class builds homeViewModel::handleEvent (EventDispatcher kind 5).
    val onHomeEvent = remember(homeViewModel) { homeEvents(homeViewModel) }

    // After a failed interstitial load the download goes on (kind 0 sends DownloadMediaEvent).
    if (state.adMobState is AdMobState.AdFailedToLoad) {
        // The effect is keyed on the ad state object, so a new AdFailedToLoad value runs it again
        // while an unchanged one does not.
        LaunchedEffect(state.adMobState, block = launchedEffect(BottomSheetShownSuspend(onHomeEvent, null, 0)))
    }
    // A loaded interstitial is shown (InterstitialAdShowCoroutine.kt, as HomeColumnContent does);
    // its close, or its failure to show, goes on with the download (RunnableAdapter's
    // ClickEventDispatchers 8 and 9 send DownloadMediaEvent).
    if (state.adMobState is AdMobState.AdLoaded) {
        LaunchedEffect(state.adMobState) {
            // showInterstitialAd gets the Activity context, the current state and the same event
            // handler, so its outcomes come back as home events.
            showInterstitialAd(context, state, onHomeEvent)
        }
    }
    // After an image download, as DownloadVideoContent's effects after a video's: the star-rating
    // dialog on the first launch and the fourth (kind 1), Google Play's review prompt from the
    // eighth launch on.
    if (state.imageDownloadState is DownloadState.Success) {
        // For example, a value of 0, 1 or 4 runs the rating effect; 2, 3 and 5 to 7 run neither; 8
        // or more runs the review effect. Both effects are keyed on Unit, so each runs once while
        // the download stays in Success.
        if (isPaywall1.value <= 1 || isPaywall1.value == 4) {
            LaunchedEffect(Unit, block = launchedEffect(BottomSheetShownSuspend(onHomeEvent, null, 1)))
        }
        if (isPaywall1.value >= 8) {
            LaunchedEffect(Unit, block = launchedEffect(InitMeasurementSuspend(context, null, 0)))
        }
    }

    HomeContent(
        modifier.then(Modifier.fillMaxSize()),
        state = state,
        videoImageLoader = homeViewModel.videoImageLoader,
        storagePermissionRequested = storagePermissionRequested,
        notificationPermissionRequested = notificationPermissionRequested,
        urlMediaCount = isPaywall1.value,
        widthClass = widthClass,
        onEvent = onHomeEvent,
        onNavigateToRequestPermissions = onNavigateToRequestPermissions,
        onNavigateToPremiumPlans = onNavigateToPremiumPlans,
        onShowToast = { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        },
        onNavigateToDownloads = onNavigateToDownloads,
        onNavigateToVideoPlayer = onNavigateToVideoPlayer,
        onShareMedia = { uri, mimeType ->
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                putExtra(Intent.EXTRA_STREAM, uri)
                // Without this flag, the receiving app would have no read access to the content
                // uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        },
        onLogAnalyticsEvent = { eventName ->
            FirebaseAnalytics.getInstance(context).logEvent(eventName, null)
        },
        onNavigateToSingleImageViewer = onNavigateToSingleImageViewer,
        onNavigateToDeepLinkDestination = onNavigateToDeepLinkDestination
    )
}

/**
 * The top bar: a logo button as the title and one action button. Each tap first sends its
 * HomeEvent through OnTitleClick and then runs its own callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActionBar(
    modifier: Modifier,
    showCircularProgress: Boolean,
    onBack: () -> Unit,
    OnTitleClick: (HomeEvent) -> Unit,
    OnMenuClick: () -> Unit
) {
    TopAppBar(
        modifier = modifier,
        title = {
            IconButton(onClick = {
                OnTitleClick(HomeEvent.OnLogoClick).also {
                    // The logo tap calls onBack after sending OnLogoClick; in HomeContent, onBack
                    // is the downloads navigation.
                    onBack()
                }
            }) {
                Icon(
                    painter = painterResource(R.drawable.ic_android_dark_large),
                    contentDescription = ""
                )
            }
        },
        actions = {
            IconButton(onClick = {
                OnTitleClick(HomeEvent.OnMenuClick).also {
                    // In HomeContent, this callback sends ShowMoreOptionsBottomSheet, so one menu
                    // tap produces two events: OnMenuClick, then ShowMoreOptionsBottomSheet.
                    OnMenuClick()
                }
            }) {
                Icon(
                    painter = painterResource(R.drawable.ic_share),
                    contentDescription = ""
                )
            }
        }
    )
}

/**
 * A card for a remote message. Its colours and icon depend on whether type matches WARNING, INFO
 * or neither, and a tap opens buttonUrl and reports it.
 */
@Composable
internal fun InAppMessage(
    modifier: Modifier,
    title: String,
    message: String,
    type: String,
    buttonText: String,
    buttonUrl: String,
    onOpenLink: (String) -> Unit,
    onMessageClick: (String) -> Unit
) {
    val context = LocalContext.current
    val surfaceColor = MaterialTheme.colorScheme.surface
    // The padding comes before clickable in the chain, so the 16 dp bottom gap is outside the tap
    // area.
    Card(
        modifier = modifier
            .padding(bottom = 16.dp)
            .clickable(
                onClick = {
                    if (buttonUrl.startsWith("http")) {
                        // As with the deep link in HomeContent, "http" and "https" urls open in a
                        // Custom Tab and anything else goes to onOpenLink. onMessageClick then
                        // runs in both cases.
                        openInCustomTab(context, buttonUrl, surfaceColor)
                    } else {
                        onOpenLink(buttonUrl)
                    }
                    onMessageClick(buttonUrl)
                },
            ),
        colors = if (type == InAppMessageType.WARNING.value) {
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.errorContainer,
                contentColor = contentColorFor(MaterialTheme.colorScheme.errorContainer)
            )
        } else if (type == InAppMessageType.INFO.value) {
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = contentColorFor(MaterialTheme.colorScheme.primaryContainer)
            )
        } else {
            CardDefaults.cardColors()
        }
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = if (type == InAppMessageType.WARNING.value) Icons.Default.Warning else Icons.Default.Info,
                contentDescription = null
            )
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(text = title, style = MaterialTheme.typography.titleSmall)
                Text(text = message, style = MaterialTheme.typography.bodyMedium)
                // The third line appears only when buttonText is non-empty.
                if (buttonText.isNotEmpty()) {
                    Text(text = buttonText, style = MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}

@Composable
private fun BannerAdView() {
    // The factory runs only when the view is created, and there is no update block, so the ad
    // loads once for each AdView, not on recomposition.
    AndroidView(factory = { context ->
        AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = BuildConfig.ANDROID_BANNER_A_ID
            loadAd(AdRequest.Builder().build())
        }
    })
}

/**
 * The URL input. Its trailing icon pastes from the clipboard when the field is empty and clears it
 * otherwise. Below the field it shows either the validation message or a progress bar.
 */
@Composable
internal fun UrlTextField(
    modifier: Modifier,
    url: String,
    isUrlValid: Boolean,
    urlErrorMessage: String,
    imageDownloadState: DownloadState<*>?,
    videoDownloadState: DownloadState<*>?,
    onEvent: (HomeEvent) -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current
    Box(modifier = modifier) {
        OutlinedTextField(
            value = url,
            onValueChange = {
                onEvent(HomeEvent.OnUrlChange(it))
            },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(text = "URL")
            },
            trailingIcon = {
                IconButton(onClick = {
                    if (url.isEmpty()) {
                        onLogAnalyticsEvent("home_paste_url_click")
                        // An empty clipboard, or one without text, turns into "" through orEmpty,
                        // so the event always carries a string.
                        onEvent(HomeEvent.OnUrlChange(clipboardManager.getText()?.text.orEmpty()))
                    } else {
                        onEvent(HomeEvent.OnUrlChange(""))
                    }
                    context.getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                }) {
                    Icon(
                        imageVector = if (url.isEmpty()) Icons.Default.ContentPaste else Icons.Default.Clear,
                        contentDescription = null
                    )
                }
            },
            supportingText = {
                if (!isUrlValid) {
                    // The error message takes precedence: while the url is invalid, no progress
                    // bar is shown even if a download is running.
                    Text(text = urlErrorMessage)
                } else if (imageDownloadState is DownloadState.Downloading ||
                    videoDownloadState is DownloadState.Downloading
                ) {
                    // The bar is indeterminate and appears while either the image or the video
                    // state is Downloading.
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            },
            isError = !isUrlValid,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            singleLine = true,
            shape = MaterialTheme.shapes.medium
        )
    }
}

/**
 * A card in the primary colour with a star icon. A tap logs "home_primary_card_click" and then
 * calls onClick, which HomeContent points at the premium plans screen.
 */
@Composable
internal fun PrimaryActionCard(
    modifier: Modifier,
    onLogAnalyticsEvent: (String) -> Unit,
    onClick: () -> Unit
) {
    Card(
        onClick = {
            onLogAnalyticsEvent("home_primary_card_click").also { onClick() }
        },
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        )
    ) {
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * The star-rating dialog. It keeps the chosen rating in remembered state and, on OK, sends the
 * rating to feedback or to the store depending on its value.
 */
@Composable
private fun ActionRowSheet(
    modifier: Modifier,
    onDismiss: () -> Unit,
    onActionRowSheetItemCallback: () -> Unit,
    onLowRating: () -> Unit = {}
) {
    val context = LocalContext.current
    val surfaceColor = MaterialTheme.colorScheme.surface
    // The rating starts at 0, meaning no star chosen. It is remembered here rather than in
    // RatingDialogBody, so the OK handler below can read it.
    val selectedRating = remember { mutableIntStateOf(0) }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(modifier = modifier) {
            RatingDialogBody(Modifier.padding(16.dp), onDismiss, {
                // The item callback runs first whatever the rating. For example, 3 stars then
                // calls onLowRating, 5 stars opens the store page, and OK with no star chosen does
                // nothing more.
                onActionRowSheetItemCallback()
                // Five stars go to the store page; one to four stars to the feedback sheet.
                if (selectedRating.intValue in 1..4) onLowRating() else if (selectedRating.intValue == 5) openInCustomTab(
                    context,
                    "https://play.google.com/store/apps/details?id=${context.packageName}",
                    surfaceColor
                )
            }, selectedRating)
        }
    }
}

/**
 * The star-rating dialog's body: five stars that set [selectedRating], Cancel ([onDismiss]) and OK
 * ([onConfirm]). (ActionRowSheet's card and the lowered copy's, ContentBodyLambda, draw it.)
 */
@Composable
internal fun RatingDialogBody(
    modifier: Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    selectedRating: MutableIntState
) {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row {
                    for (star in 1..5) {
                        // Each button captures its own star number, so tapping the third star sets
                        // the rating to 3.
                        IconButton(onClick = { selectedRating.intValue = star }) {
                            Icon(
                                imageVector = Icons.Default.Star,
                                contentDescription = null,
                                tint = if (star <= selectedRating.intValue) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.outline
                                }
                            )
                        }
                    }
                }
                Row {
                    // The buttons use the platform's own cancel and OK strings rather than app
                    // resources.
                    TextButton(onClick = onDismiss) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    TextButton(onClick = onConfirm) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
}

/**
 * Opens url in a Custom Tab whose toolbar uses the given colour, converted to an ARGB int.
 * Uri.parse does not check the string, so any value reaches launchUrl as it is.
 */
@JvmName("openInCustomTab")
internal fun openInCustomTab(context: Context, url: String, toolbarColor: Color) {
    CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor.toArgb())
                .build()
        )
        .build()
        .launchUrl(context, Uri.parse(url))
}

/** A compiled suspend lambda (CoroutineScope, Continuation) as the block of a LaunchedEffect. */
@Suppress("UNCHECKED_CAST")
private fun launchedEffect(block: Function2<*, *, *>) = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
