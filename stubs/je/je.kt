// Stand-ins for Meta Audience Network's internal, shortened classes (its dynamic-loading entry:
// the start result, the starter interface and its log), with only the members TaggedHolder calls.
// The SDK is not served.
package je

/** The result of starting the SDK's work. */
enum class k_2 { SUCCESS }

/** Starts the SDK's work for a placement. */
interface c_2 {
    fun e(s: String?): k_2
}

/** The SDK's loader settings. */
class d

/** The SDK's log. */
object i_2 {
    @JvmStatic
    fun h(message: String) {
        android.util.Log.w("AudienceNetwork", message)
    }
}
