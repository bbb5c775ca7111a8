/*
 * Carries the event name that DownloadsViewModel logs to analytics.
 */
package app.downloads

class AnalyticsEvent(
    val eventName: String
) : DownloadsEvent()
