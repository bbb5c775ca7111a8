/*
 * Keeps the home screen's state in one MutableStateFlow of HomeState and changes it only by
 * copying the current value with some fields replaced. At construction it asks RevenueCat whether
 * the user has an active entitlement, reads shared text or a "url" extra from the deep-link
 * intent, and subscribes to remote config updates. handleEvent is the single entry point:
 * HomeEvent values from the UI are mapped onto app events that re-enter handleEvent, so one action
 * can set off a chain. For example, a URL is typed by host, validated, fetched and then
 * downloaded. Fetching and downloading run in viewModelScope through helper coroutines that
 * receive this view model, and interstitial ad results land in adMobState.
 */
package app.download

import dordeza.pinload.app.R
import dordeza.pinload.app.ui.home.model.AdMobState
import dordeza.pinload.app.ui.home.model.HomeRemoteConfigValues
import dordeza.pinload.app.ui.home.model.PostData
import dordeza.pinload.app.ui.home.model.PostUrlType
import dordeza.pinload.app.ui.home.model.isDownloadSupported
import dordeza.pinload.app.ui.home.model.isSpecializedAppAvailable
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.widget.Toast
import app.io.ContextActions
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import coil.ImageLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import dagger.hilt.android.lifecycle.HiltViewModel
import dordeza.pinload.app.ui.home.HomeEvent
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.DownloadHost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.coroutines2.SharedPrefManager
import sharing.SharingStartedPolicy
import java.net.MalformedURLException
import java.net.URL

/**
 * Hilt builds this view model and supplies the SavedStateHandle, which carries the deep-link
 * intent read in init.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(

    val context: Context,
    val dependencies: DownloadHost,
    val videoImageLoader: ImageLoader,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val sharedPrefManager: SharedPrefManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Exposed as SharedPrefManager gives them; this class does not read or write either flow
     * itself.
     */
    val storagePermissionRequested = sharedPrefManager.prefFlow
    val notificationPermissionRequested = sharedPrefManager.prefStateFlow

    /**
     * Turns countFlow into a StateFlow held in viewModelScope, so its value can be read
     * synchronously; it reads 0 until the first emission arrives, which OnDownloadClick would then
     * pass on as the attempt.
     */
    val intFlow = sharedPrefManager.countFlow.stateIn(
        scope = viewModelScope,
        started = SharingStartedPolicy(1),
        initialValue = 0
    )

    /**
     * Every change below is a read of uiState.value followed by a write of a copy, so two writers
     * interleaving can lose an update. Writers include RevenueCat, ad and remote config callbacks
     * as well as handleEvent. The start state shows no error for the empty field: isPostUrlValid
     * is true with an empty message, and the download button is off.
     */
    val uiState = MutableStateFlow(
        HomeState(
            homeRemoteConfigValues = remoteConfigValues(),
            adMobState = AdMobState.None,
            isUserPremium = false,
            isPaywallShown = false,
            isDownloadStartedFromShareSheet = false,
            showMoreOptionsBottomSheet = false,
            showSpecializedAppAvailableBottomSheet = false,
            showStarRatingDialog = false,
            showSendFeedbackBottomSheet = false,
            urlReceivedFromNotification = null,
            postUrlType = PostUrlType.NONE,
            postUrl = "",
            isPostUrlValid = true,
            postUrlTextFieldMsg = "",
            isDownloadButtonEnabled = false,
            showCircularProgressIndicator = false,
            postData = PostData(),
            showMediaSelectionBottomSheet = false,
            videoDownloadState = null,
            imageDownloadState = null,
            navigateToDownloads = false,
            feedbackMessage = ""
        )
    )

    /**
     * Runs three independent setups in order: entitlement lookup, deep-link intent handling, then
     * the remote config listener; the first and last finish later through callbacks.
     */
    init {
        // Both RevenueCat callbacks report through the same handler
        val onCustomerInfoResult: (Boolean) -> Unit = { isUserPremium ->
            uiState.value = uiState.value.copy(
                isUserPremium = isUserPremium
            )
        }
        // The result arrives asynchronously, so isUserPremium stays false until then and a premium
        // user is treated as free in the meantime. Any active entitlement counts as premium; an
        // error counts as not premium.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = {
                onCustomerInfoResult(false)
            },
            onSuccess = { customerInfo ->
                onCustomerInfoResult(customerInfo.entitlements.active.isNotEmpty())
            }
        )

        // Navigation stores the launching intent under KEY_DEEP_LINK_INTENT; when the screen was
        // not opened from one, get returns null and the whole block is skipped.
        savedStateHandle.get<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.let { intent ->

            val action = intent.action
            val type = intent.type

            // Only a send action whose MIME type equals the plain-text type from resources is
            // treated as a shared link; other types fall through to the "url" extra check.
            if (Intent.ACTION_SEND == action && type != null) {
                if (type == context.getString(R.string.app_mime_type_text_plain)) {
                    // Set before the text is examined, so it stays true even when the intent
                    // carries no EXTRA_TEXT or no URL is found in it.
                    uiState.value = uiState.value.copy(
                        isDownloadStartedFromShareSheet = true
                    )
                    intent.getStringExtra(Intent.EXTRA_TEXT)?.let { intentUrl ->
                        val matcher = Patterns.WEB_URL.matcher(intentUrl)
                        val urls = ArrayList<String>()
                        while (matcher.find()) {
                            val matchedUrl = matcher.group()
                            urls.add(matchedUrl)
                        }
                        // With no match webUrl is "", and UpdatePostUrlEvent then only clears
                        // postUrl without classifying anything.
                        val webUrl = if (urls.isNotEmpty()) {
                            urls[0]
                        } else {
                            ""
                        }
                        handleEvent(
                            UpdatePostUrlEvent(webUrl)
                        )
                        // handleEvent ran synchronously just above, so postUrlType already
                        // reflects webUrl here; only downloadable types start a fetch, always with
                        // attempt 1.
                        if (uiState.value.postUrlType.isDownloadSupported()) {
                            viewModelScope.launch {
                                handleEvent(
                                    FetchPostEvent(
                                        url = webUrl,
                                        attempt = 1
                                    )
                                )
                            }
                        }
                    }
                    // The extras and action are cleared on the same Intent object that the
                    // SavedStateHandle holds, so a later read of it no longer matches ACTION_SEND
                    // or finds the text.
                    intent.removeExtra(Intent.EXTRA_TEXT)
                    intent.action = ""
                }
            }

            // The "url" extra is handled whatever the intent action. urlReceivedFromNotification stays set
            // until UrlReceivedFromNotificationOpened resets it to null.
            intent.getStringExtra("url")?.let { url ->
                val updatedState = uiState.value.copy(
                    urlReceivedFromNotification = url
                )
                uiState.value = updatedState
                // Removed after copying, so this Intent object no longer offers the same URL on a
                // later read.
                intent.removeExtra("url")
            }
        }

        // Each config update re-reads all values through remoteConfigValues and sets
        // isPaywallShown back to false.
        firebaseRemoteConfig.addOnConfigUpdateListener(
            object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Launching in viewModelScope moves the state update onto the main dispatcher.
                    // Values are re-read and isPaywallShown is reset on every update.
                    viewModelScope.launch {
                        uiState.value = uiState.value.copy(
                            homeRemoteConfigValues = remoteConfigValues(),
                            isPaywallShown = false
                        )
                    }
                }

                // Errors are ignored; uiState keeps the values it last read.
                override fun onError(error: FirebaseRemoteConfigException) {
                }
            }
        )
    }

    /**
     * Reads the eight keys again on every call. A key that has no value comes back as the
     * library's static default, false for booleans and an empty string for strings.
     */
    private fun remoteConfigValues(): HomeRemoteConfigValues {
        return HomeRemoteConfigValues(
            showPaywallOnLaunch = firebaseRemoteConfig.getBoolean(
                "show_paywall_on_launch"
            ),
            inappMessageIconUrl = firebaseRemoteConfig.getString("inapp_message_icon_url"),
            inappMessageTitle = firebaseRemoteConfig.getString("inapp_message_title"),
            inappMessageDescription = firebaseRemoteConfig.getString("inapp_message_description"),
            inappMessageOngoing = firebaseRemoteConfig.getBoolean("inapp_message_ongoing"),
            inappMessageShowToFreeUsersOnly = firebaseRemoteConfig.getBoolean(
                "inapp_message_show_to_free_users_only"
            ),
            inappMessageType = firebaseRemoteConfig.getString("inapp_message_type"),
            inappMessageUrl = firebaseRemoteConfig.getString("inapp_message_url")
        )
    }

    /**
     * State changes made here are applied on the caller's thread before returning. Network work,
     * downloads and feedback are launched in viewModelScope, and many branches just dispatch
     * another event recursively.
     */
    fun handleEvent(homeEvent: AppEvent) {
        when (homeEvent) {
            is PaywallShowed -> {
                uiState.value = uiState.value.copy(
                    isPaywallShown = true
                )
            }

            is NamedEvent -> {
                // Only the event name is logged, with no parameter bundle.
                firebaseAnalytics.logEvent(homeEvent.eventName, null)
            }

            is HamburgerClickEvent -> {
                uiState.value = uiState.value.copy(
                    showMoreOptionsBottomSheet = true
                )
            }

            is MoreOptionsBottomSheetDismissed -> {
                uiState.value = uiState.value.copy(
                    showMoreOptionsBottomSheet = false
                )
            }

            is ShowSpecializedAppAvailableBottomSheet -> {
                uiState.value = uiState.value.copy(
                    showSpecializedAppAvailableBottomSheet = true
                )
            }

            is SpecializedAppAvailableBottomSheetDismissed -> {
                uiState.value = uiState.value.copy(
                    showSpecializedAppAvailableBottomSheet = false
                )
            }

            is ShowStarRatingDialog -> {
                uiState.value = uiState.value.copy(
                    showStarRatingDialog = true
                )
            }

            is StarRatingDialogDismissed -> {
                uiState.value = uiState.value.copy(
                    showStarRatingDialog = false,
                )
            }

            is ShowSendFeedbackBottomSheet -> {
                uiState.value = uiState.value.copy(
                    showSendFeedbackBottomSheet = true
                )
            }

            is SendFeedbackBottomSheetDismissed -> {
                uiState.value = uiState.value.copy(
                    showSendFeedbackBottomSheet = false
                )
            }

            is SendFeedbackAction -> {
                viewModelScope.launch {
                    sendFeedback(homeEvent.sendFeedbackRequest)
                }
            }

            is UrlReceivedFromNotificationOpened -> {
                uiState.value = uiState.value.copy(
                    urlReceivedFromNotification = null,
                )
            }

            is UpdatePostUrlEvent -> {
                // postUrl always follows the text field. When the URL is blank, nothing else runs,
                // so postUrlType, the field message and the button keep whatever the previous URL
                // set.
                uiState.value = uiState.value.copy(
                    postUrl = homeEvent.updatedPostUrl
                )
                if (!homeEvent.updatedPostUrl.isBlank()) {
                    val urlContext = dependencies.context
                    // Detect the platform from the URL host and log the host
                    val postUrlType = try {
                        val host = URL(homeEvent.updatedPostUrl).host
                        dependencies.firebaseAnalytics.logEvent("url_host_" + host.replace(".", "_"), null)
                        // The first matching branch wins, and each test is a substring match on
                        // the host. Instagram is split by whether "stories" appears anywhere in
                        // the whole URL, not only in the host.
                        when {
                            host.contains(urlContext.getString(R.string.app_host_pinterest)) ||
                                host.contains(urlContext.getString(R.string.app_host_pin_it)) -> PostUrlType.PINTEREST

                            host.contains(urlContext.getString(R.string.app_host_instagram)) &&
                                !homeEvent.updatedPostUrl.contains("stories") -> PostUrlType.INSTAGRAM

                            host.contains(urlContext.getString(R.string.app_host_instagram)) &&
                                homeEvent.updatedPostUrl.contains("stories") -> PostUrlType.STORIES

                            host.contains(urlContext.getString(R.string.app_host_facebook)) ||
                                host.contains(urlContext.getString(R.string.app_host_fb_watch)) -> PostUrlType.FACEBOOK

                            host.contains(urlContext.getString(R.string.app_host_tiktok)) -> PostUrlType.TIKTOK

                            host.contains(urlContext.getString(R.string.app_host_linkedin)) -> PostUrlType.LINKEDIN

                            host.contains(urlContext.getString(R.string.app_host_twitter)) ||
                                host.contains(urlContext.getString(R.string.app_host_x)) -> PostUrlType.TWITTER

                            host.contains(urlContext.getString(R.string.app_host_threads)) -> PostUrlType.THREADS

                            host.contains(urlContext.getString(R.string.app_host_twitch)) -> PostUrlType.TWITCH

                            host.contains(urlContext.getString(R.string.app_host_reddit)) ||
                                host.contains(urlContext.getString(R.string.app_host_v_redd_it)) ||
                                host.contains(urlContext.getString(R.string.app_host_i_redd_it)) -> PostUrlType.REDDIT

                            else -> PostUrlType.NONE
                        }
                    } catch (e: MalformedURLException) {
                        // A string with no protocol or with an unknown protocol ends here, and no
                        // host event is logged.
                        PostUrlType.NONE
                    }
                    // A type that can't be downloaded keeps the unsupported-url error; the
                    // validation below replaces it for the types that can.
                    uiState.value = uiState.value.copy(
                        postUrlType = postUrlType,
                        isDownloadButtonEnabled = false,
                        postUrlTextFieldMsg = urlContext.getString(R.string.home_error_unsupported_url),
                        isPostUrlValid = false
                    )
                    if (postUrlType.isDownloadSupported()) {
                        // null means the URL passed validation
                        val urlError: String? = if (homeEvent.updatedPostUrl.isBlank()) {
                            urlContext.getString(R.string.all_error_invalid_url)
                        } else if (!Patterns.WEB_URL.matcher(homeEvent.updatedPostUrl).matches()) {
                            urlContext.getString(R.string.all_error_invalid_url)
                        } else {
                            try {
                                URL(homeEvent.updatedPostUrl)
                                if (postUrlType == PostUrlType.NONE) {
                                    urlContext.getString(R.string.home_error_unsupported_url)
                                } else if (postUrlType == PostUrlType.INSTAGRAM &&
                                    Uri.parse(homeEvent.updatedPostUrl).lastPathSegment == null
                                ) {
                                    urlContext.getString(R.string.home_error_empty_instagram_post_id)
                                } else {
                                    null
                                }
                            } catch (e: MalformedURLException) {
                                urlContext.getString(R.string.all_error_malformed_url)
                            }
                        }
                        // When urlError is null the button is enabled and the message cleared;
                        // otherwise the message shows and the field is marked invalid.
                        uiState.value = uiState.value.copy(
                            isDownloadButtonEnabled = urlError == null,
                            postUrlTextFieldMsg = urlError ?: "",
                            isPostUrlValid = urlError == null
                        )
                    }
                    // This check is separate from the download check, so a type can both enable
                    // downloading and open the specialized-app sheet.
                    if (postUrlType.isSpecializedAppAvailable()) {
                        handleEvent(ShowSpecializedAppAvailableBottomSheet.INSTANCE)
                    }
                }
            }

            is FetchPostEvent -> {
                // The fetching message is shown with isPostUrlValid false and the spinner on
                // before the fetch is launched; BottomSheetDismissedEvent resets these three
                // fields.
                uiState.value = uiState.value.copy(
                    postUrlTextFieldMsg = context.getString(
                        R.string.home_text_fetching_data
                    ),
                    isPostUrlValid = false,
                    showCircularProgressIndicator = true
                )
                viewModelScope.launch {
                    // fetchPostData hands this view model, the URL and the attempt to
                    // downloadPostCoroutine, which continues from there.
                    fetchPostData(homeEvent.url, homeEvent.attempt)
                }
            }

            is BottomSheetDismissedEvent -> {
                // Restores the idle look of the field after the media selection sheet closes,
                // without touching the URL or the fetched data.
                uiState.value = uiState.value.copy(
                    isPostUrlValid = true,
                    showMediaSelectionBottomSheet = false,
                    postUrlTextFieldMsg = "",
                    showCircularProgressIndicator = false
                )
            }

            is MediaSelectedEvent -> {
                val selectedMedia = homeEvent.selectedMedia
                // postData is replaced by a one-item list, so DownloadMediaEvent's
                // mediaList.first() is always the media just picked.
                val updatedPostData = PostData(
                    mediaList = listOf(selectedMedia)
                )
                uiState.value = uiState.value.copy(
                    postData = updatedPostData,
                    showMediaSelectionBottomSheet = false
                )
                val showAds = !uiState.value.isUserPremium
                if (showAds) {
                    // Only free users past the threshold get an ad: selectedIndex 2 loads an
                    // interstitial, while 0 or 1 downloads at once. On the ad path this branch
                    // does not dispatch DownloadMediaEvent; it only starts loading the ad.
                    if (homeEvent.selectedIndex > 1) {
                        loadInterstitialAd()
                    } else {
                        handleEvent(DownloadMediaEvent.INSTANCE)
                    }
                } else {
                    handleEvent(DownloadMediaEvent.INSTANCE)
                }
            }

            is DownloadMediaEvent -> {
                // Setting adMobState to None marks any loaded or failed ad as used, so it is not
                // acted on twice.
                uiState.value = uiState.value.copy(
                    postUrlTextFieldMsg = "",
                    adMobState = AdMobState.None
                )
                // A null mediaList skips this block and reaches the generic download error at the
                // end.
                uiState.value.postData.mediaList?.let { mediaList ->
                    if (mediaList.isEmpty()) {
                        uiState.value = uiState.value.copy(
                            isDownloadButtonEnabled = false,
                            postUrlTextFieldMsg = context.getString(
                                R.string.home_error_downloading_post
                            ),
                            isPostUrlValid = true,
                            showCircularProgressIndicator = false
                        )
                        // This return leaves handleEvent itself, because let is inline, so the
                        // error update after the block does not run.
                        return
                    }
                    val selectedMedia = mediaList.first()
                    if (selectedMedia.videoUrl == null && selectedMedia.imageUrl == null) {
                        uiState.value = uiState.value.copy(
                            isDownloadButtonEnabled = false,
                            postUrlTextFieldMsg = context.getString(
                                R.string.home_error_unknown_media
                            ),
                            isPostUrlValid = true,
                            showCircularProgressIndicator = false
                        )
                        return
                    }
                    // A video URL wins over an image URL when both are set. The download is
                    // launched and handleEvent returns at once, leaving the state update after the
                    // block unreached.
                    selectedMedia.videoUrl?.let { videoUrl ->
                        viewModelScope.launch {
                            dependencies.downloadVideoAndShareOrOpenDownloadedFile(
                                videoUrl = videoUrl,
                                fileName = selectedMedia.fileName
                            )
                        }
                        return
                    }
                    selectedMedia.imageUrl?.let { imageUrl ->
                        viewModelScope.launch {
                            dependencies.downloadImageAndShareOrOpenDownloadedFile(
                                imageUrl = imageUrl,
                                fileName = selectedMedia.fileName
                            )
                        }
                        return
                    }
                }
                // Reached only when mediaList is null, since every path inside the block returns.
                uiState.value = uiState.value.copy(
                    isDownloadButtonEnabled = false,
                    postUrlTextFieldMsg = context.getString(
                        R.string.home_error_downloading_post
                    ),
                    isPostUrlValid = true,
                    showCircularProgressIndicator = false
                )
            }

            is OnNavigatedToDownloads -> {
                // Cleared once the UI has navigated, so the same flag does not trigger navigation
                // again.
                uiState.value = uiState.value.copy(
                    navigateToDownloads = false
                )
            }

            // The home UI's events, each handed on to the app event it stands for.
            is HomeEvent.OnPaywallShown -> handleEvent(PaywallShowed.INSTANCE)
            is HomeEvent.OnDeepLinkHandled -> handleEvent(UrlReceivedFromNotificationOpened.INSTANCE)
            is HomeEvent.OnMediaSelected -> handleEvent(MediaSelectedEvent(homeEvent.selectedMedia, homeEvent.urlMediaCount))
            is HomeEvent.DismissMediaSelectionBottomSheet -> handleEvent(BottomSheetDismissedEvent.INSTANCE)
            is HomeEvent.OnSpecializedAppClick -> handleEvent(NamedEvent(homeEvent.eventName))
            is HomeEvent.DismissSpecializedAppBottomSheet -> handleEvent(SpecializedAppAvailableBottomSheetDismissed.INSTANCE)
            is HomeEvent.DismissMoreOptionsBottomSheet -> handleEvent(MoreOptionsBottomSheetDismissed.INSTANCE)
            is HomeEvent.OnMoreOptionsActionClick -> handleEvent(MoreOptionsBottomSheetDismissed.INSTANCE)
            is HomeEvent.OnFeedbackMessageChange -> {
                // Stored as typed; the text is not sent until OnSendFeedback arrives with its own
                // request.
                uiState.value = uiState.value.copy(
                    feedbackMessage = homeEvent.message
                )
            }
            is HomeEvent.DismissStarRatingDialog -> handleEvent(StarRatingDialogDismissed.INSTANCE)
            is HomeEvent.OnSendFeedback -> handleEvent(SendFeedbackAction(homeEvent.sendFeedbackRequest))
            is HomeEvent.DismissSendFeedbackBottomSheet -> handleEvent(SendFeedbackBottomSheetDismissed.INSTANCE)
            is HomeEvent.ShowSendFeedbackBottomSheet -> handleEvent(ShowSendFeedbackBottomSheet.INSTANCE)
            is HomeEvent.OnSendFeedbackOptionClick -> handleEvent(NamedEvent(homeEvent.eventName))
            is HomeEvent.OnNavigatedToDownloads -> handleEvent(OnNavigatedToDownloads.INSTANCE)
            is HomeEvent.ShowMoreOptionsBottomSheet -> handleEvent(HamburgerClickEvent.INSTANCE)
            is HomeEvent.OnInAppMessageClick -> handleEvent(NamedEvent("inapp_message_click_home"))
            // The launch count decides the interstitial, as for a picked media (MediaSelectedEvent).
            is HomeEvent.OnDownloadClick -> handleEvent(FetchPostEvent(url = uiState.value.postUrl, attempt = intFlow.value))
            is HomeEvent.OnLogoClick -> handleEvent(NamedEvent("downloads_click_home"))
            is HomeEvent.OnMenuClick -> handleEvent(NamedEvent("hamburger_click_home"))
            is HomeEvent.OnUrlChange -> handleEvent(UpdatePostUrlEvent(homeEvent.url))
        }
    }

    /** Fetches the post at [url] and goes on to the selection sheet or the download. */
    private suspend fun fetchPostData(url: String, attempt: Int) = downloadPostCoroutine(this, url, attempt)

    /**
     * Sends the feedback to the feedback API and tells the user how it went; a failure is also
     * reported.
     */
    private suspend fun sendFeedback(request: SendFeedbackRequest) {
        // The API call runs on the IO dispatcher. Any exception is reported through errorCallback
        // and turns into a false result rather than propagating, so the toast is always shown,
        // with a text that depends on the result.
        val sent = try {
            withContext(Dispatchers.IO) { dependencies.apiService.sendFeedback(request) }
            true
        } catch (e: Exception) {
            dependencies.errorCallback.report(e)
            false
        }
        // Runs after withContext returns, back on the coroutine's original dispatcher.
        ContextActions.showToast(
            context,
            context.getString(if (sent) R.string.send_feedback_text_sent else R.string.send_feedback_error_not_sent),
            Toast.LENGTH_LONG
        )
    }

    /** Downloads the video; its states go to uiState.videoDownloadState. */
    private suspend fun DownloadHost.downloadVideoAndShareOrOpenDownloadedFile(videoUrl: String, fileName: String) =
        downloadMediaCoroutine(DOWNLOAD_TYPE_VIDEO, videoUrl, fileName, this@HomeViewModel)

    /** Downloads the image; its states go to uiState.imageDownloadState. */
    private suspend fun DownloadHost.downloadImageAndShareOrOpenDownloadedFile(imageUrl: String, fileName: String) =
        downloadMediaCoroutine(DOWNLOAD_TYPE_IMAGE, imageUrl, fileName, this@HomeViewModel)

    /**
     * Shows a loading message, then asks the ads SDK for an interstitial with the ad unit id from
     * resources. The result is written to adMobState by the callbacks below, and the message is
     * cleared in both cases.
     */
    fun loadInterstitialAd() {
        uiState.value = uiState.value.copy(
            postUrlTextFieldMsg = context.getString(R.string.home_text_loading_ad)
        )
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.getString(R.string.home_interstitial_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(error: LoadAdError) {
                    val shouldShowAdError = !uiState.value.isUserPremium
                    // A failed load only records AdFailedToLoad; no error text is shown in the
                    // field.
                    uiState.value = uiState.value.copy(
                        postUrlTextFieldMsg = "",
                        adMobState = AdMobState.AdFailedToLoad
                    )
                }

                // The loaded ad object is placed in adMobState, and the download continues only
                // through whatever acts on that state.
                override fun onAdLoaded(ad: InterstitialAd) {
                    uiState.value = uiState.value.copy(
                        postUrlTextFieldMsg = "",
                        adMobState = AdMobState.AdLoaded(ad)
                    )
                }
            }
        )
    }
}
