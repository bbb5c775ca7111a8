package ke

/** Google Mobile Ads' InterstitialAd under its renamed name. */
typealias a_2 = com.google.android.gms.ads.interstitial.InterstitialAd
