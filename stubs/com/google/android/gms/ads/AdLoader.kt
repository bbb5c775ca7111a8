// Stand-in for Google Mobile Ads' native ad loader (not served here): a load answers with no ad, so
// the native ad listener is never called. Only the members the app calls (app/ads/NativeAd.kt).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor() {

    /** No ad is served: nothing is handed to the native ad listener. */
    fun loadAd(request: AdRequest) {
    }

    class Builder(context: Context, adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun build(): AdLoader = AdLoader()
    }
}
