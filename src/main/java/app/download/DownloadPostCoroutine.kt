/*
 * Fetches a post's data on the IO dispatcher and decides what the home screen does next. A post
 * with media is stored in the UI state, and several items open the media selection sheet. A single
 * item starts the download at once for premium users or on the first attempt; otherwise an
 * interstitial ad is loaded instead. A missing post or an empty media list shows an error and
 * restores the button and spinner.
 */
package app.download

import dordeza.pinload.app.R
import dordeza.pinload.app.ui.home.model.PostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Gönderiyi getirir; tek medyada indirmeyi başlatır, birden fazlasında seçim sayfasını açar.
suspend fun downloadPostCoroutine(
    homeViewModel: HomeViewModel,
    postUrl: String,
    attemptCount: Int,
) {
    val uiState = homeViewModel.uiState
    val dependencies = homeViewModel.dependencies

    val postData: PostData? =
        withContext(Dispatchers.IO) { dependencies.getPostData(postUrl) }

    if (postData != null && !postData.mediaList.isNullOrEmpty()) {
        uiState.value =
            uiState.value.copy(
                postData = postData,
            )

        if (postData.mediaList!!.size > 1) {
            uiState.value =
                uiState.value.copy(
                    showMediaSelectionBottomSheet = true,
                )
        } else {
            if (uiState.value.isUserPremium) {
                homeViewModel.handleEvent(DownloadMediaEvent.INSTANCE)
            } else {
                // For example, attemptCount 1 downloads directly, while 2 goes through the ad.
                if (attemptCount <= 1) {
                    homeViewModel.handleEvent(DownloadMediaEvent.INSTANCE)
                } else {
                    homeViewModel.loadInterstitialAd()
                }
            }
        }
    } else {
        uiState.value =
            uiState.value.copy(
                isPostUrlValid = false,
                postUrlTextFieldMsg = homeViewModel.context.getString(R.string.home_error_downloading_post),
                isDownloadButtonEnabled = true,
                showCircularProgressIndicator = false,
            )
    }
}
