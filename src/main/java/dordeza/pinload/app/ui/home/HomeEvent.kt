package dordeza.pinload.app.ui.home

import app.download.AppEvent
import dordeza.pinload.app.ui.home.model.PostData
import dordeza.pinload.app.ui.sendfeedback.model.SendFeedbackRequest

/**
 * The events of the home UI (app/download/HomeComposables.kt). Each stands for one of the app
 * events in app.download, and HomeViewModel.handleEvent hands it on to that one.
 */
sealed class HomeEvent : AppEvent() {
    data object OnPaywallShown : HomeEvent()

    data object OnDeepLinkHandled : HomeEvent()

    data class OnMediaSelected(val selectedMedia: PostData.Media, val urlMediaCount: Int) : HomeEvent()

    data object DismissMediaSelectionBottomSheet : HomeEvent()

    /** [eventName]: the analytics event of the click. */
    data class OnSpecializedAppClick(val eventName: String) : HomeEvent()

    data object DismissSpecializedAppBottomSheet : HomeEvent()

    data object DismissMoreOptionsBottomSheet : HomeEvent()

    /** An action of the more-options sheet was taken, which ends the sheet. */
    data object OnMoreOptionsActionClick : HomeEvent()

    data class OnFeedbackMessageChange(val message: String) : HomeEvent()

    data object DismissStarRatingDialog : HomeEvent()

    data class OnSendFeedback(val sendFeedbackRequest: SendFeedbackRequest) : HomeEvent()

    data object DismissSendFeedbackBottomSheet : HomeEvent()

    /** The star-rating dialog's low rating opens the feedback sheet. */
    data object ShowSendFeedbackBottomSheet : HomeEvent()

    /** [eventName]: the analytics event of the more-options row clicked. */
    data class OnSendFeedbackOptionClick(val eventName: String) : HomeEvent()

    data object OnNavigatedToDownloads : HomeEvent()

    data object ShowMoreOptionsBottomSheet : HomeEvent()

    /** [url]: the in-app message's link. */
    data class OnInAppMessageClick(val url: String) : HomeEvent()

    data object OnDownloadClick : HomeEvent()

    data object OnLogoClick : HomeEvent()

    data object OnMenuClick : HomeEvent()

    data class OnUrlChange(val url: String) : HomeEvent()
}
