// Stand-in for Firebase In-App Messaging's Action.Builder (the SDK is not served here), which R8
// merged into a two-slot holder (kind 27): first is the action URL, second the button.
package common

class ValueHolder(val kind: Int, val flag: Boolean) {
    var first: Any? = null

    var second: Any? = null
}
