// Stand-in for Google Mobile Ads' NativeAdView (not served here): the frame a native ad's views sit
// in; no ad is ever loaded into it (the stand-in hands out no ads).
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

class NativeAdView(context: Context) : FrameLayout(context)
