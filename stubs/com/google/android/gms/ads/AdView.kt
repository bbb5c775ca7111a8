// Stand-in for Google Mobile Ads' banner view (not served here): a load answers with no ad, so the
// view stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    private var size: AdSize? = null

    var adUnitId: String = ""

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun getAdSize(): AdSize? = size

    /** No ad is served: the view keeps no content. */
    fun loadAd(request: AdRequest) {
    }
}
