package ads

import com.google.android.gms.ads.AdRequest

// Google Mobile Ads' request building under the names the merged code gives it.

/** AdRequest.Builder(). */
fun LoadRequestBuilder(flags: Int): AdRequest.Builder = AdRequest.Builder()

/** AdRequest.Builder.build(). */
fun LoadRequest(builder: AdRequest.Builder): AdRequest = builder.build()
