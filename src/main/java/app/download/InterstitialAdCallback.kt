/*
 * Receives the result of an interstitial ad load and records it in the home view model's UI state.
 * Success stores the loaded ad and failure stores the failed state; both also clear the post URL
 * field's message.
 */
package app.download

import dordeza.pinload.app.ui.home.model.AdMobState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback(private val viewModel: HomeViewModel) :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                postUrlTextFieldMsg = "",
                adMobState = AdMobState.AdLoaded(interstitialAd),
            )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                postUrlTextFieldMsg = "",
                adMobState = AdMobState.AdFailedToLoad,
            )
    }
}
