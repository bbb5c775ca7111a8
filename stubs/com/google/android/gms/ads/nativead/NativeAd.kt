// Stand-in for Google Mobile Ads' native ad (not served here): no ad is ever loaded, so none is
// handed out; the member the app calls on one it holds is destroy(), and its loader's listener
// (AdLoader.Builder.forNativeAd) is the SDK's OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
