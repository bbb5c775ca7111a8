// Stand-in for Crashlytics' analytics-connector listener (Firebase Analytics' AnalyticsConnector
// listener, not served), as the copy in app/dispatch/DispatchWrapper.kt implements it.
package analytics

interface AnalyticsEventListener {
    fun logAnalyticsEvent(bundle: android.os.Bundle)
}
