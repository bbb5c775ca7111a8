package app.ads

import android.view.View

/** The app's click listeners: kind 9 runs the native ad's remove-ads action (app/coroutines/LambdaDispatcher.kt kind 10). */
class RemoveAdsClickListener(private val kind: Int, private val action: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        @Suppress("UNCHECKED_CAST")
        (action as () -> Any?).invoke()
    }
}
