// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (shortened name; the SDK is not
// served), with only what its DataCollectionHelper copy in TaggedHolder reads: its FirebaseApp (a),
// whose application context is a and whose a() checks it was not deleted.
package jj

class r0_2(@JvmField val a: App) {
    class App(@JvmField val a: android.content.Context) {
        fun a() {}
    }
}
