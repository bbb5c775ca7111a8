// Stand-in for Google Mobile Ads' native ad view (not served here): a plain frame layout, the view
// that holds a native ad's own views; no ad is ever loaded into it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

class NativeAdView(context: Context) : FrameLayout(context)
