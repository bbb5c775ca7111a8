package dordeza.pinload.app.ui.home.model

import ke.a_2

/**
 * Only AdLoaded carries a value; None and AdFailedToLoad are payload-free singletons.
 */
sealed class AdMobState {

    data object None : AdMobState()

    data object AdFailedToLoad : AdMobState()

    class AdLoaded(
        val interstitialAd: a_2
    ) : AdMobState()

}
