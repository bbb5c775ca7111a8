package kotlinx.serialization.internal

import app.download.AppEvent
import app.download.FetchPostEvent
import app.download.HomeState

/**
 * The home column's download click (an app lambda the build placed in this package): fetches the
 * post of the link in [state], with the app's launch count [attempt], as HomeEvent.OnDownloadClick
 * does.
 */
class a_2(private val onEvent: (AppEvent) -> Unit, private val state: HomeState, private val attempt: Int) : () -> Unit {
    override fun invoke() = onEvent(FetchPostEvent(state.postUrl, attempt))
}
