package premium

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The load callback of the premium plans' interstitial ad (EventDispatcher kind 7's AdEvent). The
 * first commit shows only its construction with the view model, so it keeps the ad SDK's answers to
 * itself.
 */
class PremiumCallback(val model: PremiumModel) : InterstitialAdLoadCallback()
