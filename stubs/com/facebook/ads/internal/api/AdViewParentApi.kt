// Stand-in for Meta Audience Network's AdViewParentApi (not served): what its AdView hands back to the
// view's own onConfigurationChanged.
package com.facebook.ads.internal.api

interface AdViewParentApi {
    fun onConfigurationChanged(configuration: android.content.res.Configuration)
}
