// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
// (not served).
package inappmodel

enum class DismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }
