// Stand-ins for Firebase In-App Messaging Display (not served), under the names the copy in
// app/dispatch/DispatchWrapper.kt gives them: MessageDisplayTask is the auto-dismiss timer callback of
// FirebaseInAppMessagingDisplay (its display and activity), MessageDisplay is FirebaseInAppMessagingDisplay
// (its shown message, its callbacks and removeDisplayedFiam). It shows nothing.
package display

class MessageDisplay {
    @JvmField
    var currentMessage: Any? = null

    @JvmField
    var callbacks: Any? = null

    fun removeDisplayedMessage(activity: android.app.Activity?) {}
}

class MessageDisplayTask(@JvmField val display: MessageDisplay, @JvmField val activity: android.app.Activity?)
