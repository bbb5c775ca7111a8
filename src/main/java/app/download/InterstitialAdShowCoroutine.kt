package app.download

import dordeza.pinload.app.ui.home.model.AdMobState
import android.content.Context
import app.downloads.ClickEventDispatcher
import app.io.ContextActions

/**
 * Shows the loaded interstitial ad on the activity behind [activity].
 */
internal fun showInterstitialAd(
    activity: Context,
    adMobViewModel: AdMobViewModel,
    callback: (AppEvent) -> Unit) {

    // Precondition: the ad state must be AdLoaded, otherwise this cast throws ClassCastException
    // before any listener is set or the ad is shown.
    val interstitialAd = (adMobViewModel.adMobState as AdMobState.AdLoaded).interstitialAd

    // Set the ad's content callback
    interstitialAd.fullScreenContentCallback =
        AdLoadCallback(
            clickEventDispatcher = ClickEventDispatcher(callback, MainScreen.KEYBOARD_HIDE_VISIBILITY),
            resetDispatcher = ClickEventDispatcher(callback, MainScreen.RESET_PREVIEWED_MEDIA)
        )

    // Show the ad on the activity found from the context
    interstitialAd.show(ContextActions.findActivity(activity)!!)
}
