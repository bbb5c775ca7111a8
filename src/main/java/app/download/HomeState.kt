package app.download

import dordeza.pinload.app.model.DownloadState
import dordeza.pinload.app.model.MediaStoreImage
import dordeza.pinload.app.model.MediaStoreVideo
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
    val videoDownloadState: DownloadState<*>?,
    val imageDownloadState: DownloadState<*>?,
    val adMobState: AdMobState,
    val navigateToDownloads: Boolean,
    /** The text of the feedback sheet's message field. */
    val feedbackMessage: String,
) {
    /** The downloaded images the home screen lists: the one the last image download ended with. */
    val downloadedImages: List<MediaStoreImage>
        get() = listOfNotNull((imageDownloadState as? DownloadState.Success<*>)?.data as? MediaStoreImage)

    /** The downloaded videos the home screen lists: the one the last video download ended with. */
    val downloadedVideos: List<MediaStoreVideo>
        get() = listOfNotNull((videoDownloadState as? DownloadState.Success<*>)?.data as? MediaStoreVideo)

    /** What compiled code calls on the class itself (its copy\$default: o.kt, t.kt, z.kt). */
    companion object
}
