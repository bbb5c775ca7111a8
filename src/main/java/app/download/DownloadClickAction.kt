package app.download

/**
 * The home column's download click: fetches the
 * post of the link in [state], with the app's launch count [attempt], as HomeEvent.OnDownloadClick
 * does.
 */
class DownloadClickAction(private val onEvent: (AppEvent) -> Unit, private val state: HomeState, private val attempt: Int) : () -> Unit {
    override fun invoke() = onEvent(FetchPostEvent(state.postUrl, attempt))
}
