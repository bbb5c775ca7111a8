// Stand-in for Google Mobile Ads (not served here): it initializes, and every ad request answers
// with no ad (LoadAdError code 3, "No fill").
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        isInitialized = true
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String) : AdError(code, message, "com.google.android.gms.ads") {
    companion object {
        const val ERROR_CODE_NO_FILL = 3
        fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No fill.")
    }
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
