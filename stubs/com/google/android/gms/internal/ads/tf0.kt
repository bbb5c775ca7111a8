// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (not served), under the
// shortened name the copy in app/dispatch/DispatchWrapper.kt gives it: k is messageDismissed.
package com.google.android.gms.internal.ads

interface tf0 {
    fun k(dismissType: inappmodel.DismissType)
}
