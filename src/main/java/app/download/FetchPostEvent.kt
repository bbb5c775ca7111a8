package app.download

/**
 * Fetch the post at [url]. [attempt] counts the app's launches: past the first, a user who isn't
 * premium gets the interstitial before a single-media download (see downloadPostCoroutine).
 */
class FetchPostEvent(val url: String, val attempt: Int) : AppEvent()
