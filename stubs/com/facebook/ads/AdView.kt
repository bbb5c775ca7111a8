// Stand-in for Meta Audience Network's AdView (not served), with only its synthetic accessor to the
// view's super.onConfigurationChanged that the copy in app/dispatch/DispatchWrapper.kt calls. It loads
// no ad.
package com.facebook.ads

class AdView(context: android.content.Context) : android.widget.RelativeLayout(context) {
    companion object {
        @JvmStatic
        fun `access$001`(view: AdView, configuration: android.content.res.Configuration) {
            view.dispatchConfigurationChanged(configuration)
        }
    }
}
