package app.lambdas

import android.content.Context
import app.download.HomeState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.io.ContextActions
import dordeza.pinload.app.ui.home.model.AdMobState

/**
 * The action of the top bar that ScreenLambda kind 1 builds over the home's state (its action shows
 * once the interstitial has settled). Kind 7, the only one built: for a user who isn't premium, a
 * loaded interstitial is shown on the activity behind [context] and [onAction] runs when it closes
 * or fails to show; otherwise [onAction] runs at once.
 */
class PremiumPlansActionLambda(
    private val state: HomeState,
    private val context: Context,
    private val onAction: Function0<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val adMobState = state.adMobState
        val activity = ContextActions.findActivity(context)
        if (state.isUserPremium || adMobState !is AdMobState.AdLoaded || activity == null) {
            onAction()
            return
        }
        val interstitialAd = adMobState.interstitialAd
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onAction()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onAction()
            }
        }
        interstitialAd.show(activity)
    }
}
