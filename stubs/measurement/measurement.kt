// Stand-in for Firebase Analytics' AnalyticsConnector (not served): logEvent(origin, params, name), as
// the copy in app/dispatch/DispatchWrapper.kt calls it. It keeps the events it is told.
package measurement

class AnalyticsLogger {
    @JvmField
    val events = ArrayList<Triple<String, android.os.Bundle, String>>()

    fun logEvent(origin: String, params: android.os.Bundle, name: String) {
        events.add(Triple(origin, params, name))
    }
}
