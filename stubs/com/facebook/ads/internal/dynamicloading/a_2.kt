// Stand-in for a Meta Audience Network internal, shortened class (com.facebook.ads.internal.dynamicloading):
// a loader task; start() starts it (the stand-in loads nothing). The SDK is not served.
package com.facebook.ads.internal.dynamicloading

class a_2(settings: je.d?, context: android.content.Context?, placement: String?) {
    fun start() {}
}
