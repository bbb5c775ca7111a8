// Stand-in for Google Mobile Ads' native ad view (not served here): the frame an ad is drawn in;
// since no ad is loaded, it is never given one.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

class NativeAdView(context: Context) : FrameLayout(context) {
    private var ad: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}
