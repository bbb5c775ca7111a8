// Stand-ins for Meta Audience Network's internal, shortened classes (its URL-ping and request
// classes; the SDK is not served), with only the members TaggedHolder calls. Like the other ad
// stand-ins, they load nothing.
package ie

/** The owner of a URL ping. */
class u_2

/** A request callback; c gets the result (null on failure). */
interface s_2 {
    fun c(result: Any?)
}

/** The SDK's shared HTTP client; l is its default factory. */
class i0_2 {
    companion object {
        @JvmField
        val l: Any? = null
    }
}

/** A URL request; R starts it (the stand-in sends nothing). */
class x_2(context: android.content.Context?, url: String?, data: String?, extra: Any?) {
    fun R() {}
}
