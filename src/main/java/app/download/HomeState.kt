package app.download

import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.ui.home.model.AdMobState
import dordeza.pinload.app.ui.home.model.HomeRemoteConfigValues
import dordeza.pinload.app.ui.home.model.PostData
import dordeza.pinload.app.ui.home.model.PostUrlType

/** Ana ekranın tek immutable UI durumu. */
data class HomeState(
    val isUserPremium: Boolean,
    val isPaywallShown: Boolean,
    val isDownloadStartedFromShareSheet: Boolean,
    val showMoreOptionsBottomSheet: Boolean,
    val showSpecializedAppAvailableBottomSheet: Boolean,
    val showStarRatingDialog: Boolean,
    val showSendFeedbackBottomSheet: Boolean,
    val homeRemoteConfigValues: HomeRemoteConfigValues,
    val urlReceivedFromNotification: String?,
    val postUrlType: PostUrlType,
    val postUrl: String,
    val isPostUrlValid: Boolean,
    val postUrlTextFieldMsg: String,
    val isDownloadButtonEnabled: Boolean,
    val showCircularProgressIndicator: Boolean,
    val postData: PostData,
    val showMediaSelectionBottomSheet: Boolean,
    val videoDownloadState: DownloadState?,
    val imageDownloadState: DownloadState?,
    val adMobState: AdMobState,
    val navigateToDownloads: Boolean,
)
