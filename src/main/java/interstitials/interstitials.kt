package interstitials

/** Google Mobile Ads' InterstitialAd (load). */
typealias FullScreenAdLoader = com.google.android.gms.ads.interstitial.InterstitialAd
