// Stand-ins for Firebase In-App Messaging Display's internals (not served), under the names the copy in
// app/dispatch/DispatchWrapper.kt gives them: DismissListener is RenewableTimer.Callback (its onFinish()),
// Logging is the display's Logging (logd).
package inappdisplay

interface DismissListener {
    fun dismissMessage()
}

object Logging {
    @JvmStatic
    fun debug(message: String) {
        android.util.Log.d("FIAM.Display", message)
    }
}
