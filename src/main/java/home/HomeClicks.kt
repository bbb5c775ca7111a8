package home

// Home's click events and analytics event as the merged click lambdas send them
// (app/downloads/ClickEventDispatcher.java variants 5-7, AnalyticsClickLogger.java variant 1).
// MERGE(home): the home screen's view model handles these; join them to its events.

data object HomeRefresh
data object HomeMenuOpened
data object HomeDismissed

/** An analytics event of the home screen, by its name. */
class HomeAnalyticsEvent(val eventName: String)
