/*
 * Models interstitial ad loading as three closed states: none yet, failed, or loaded with the ad.
 */
package dordeza.pinload.app.ui.home.model

import com.google.android.gms.ads.interstitial.InterstitialAd

sealed class AdMobState {

    data object None : AdMobState()

    data object AdFailedToLoad : AdMobState()

    class AdLoaded(
        val interstitialAd: InterstitialAd
    ) : AdMobState()

}
