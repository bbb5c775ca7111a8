package app.downloads

// The downloads screen's own classes under the other names the compiled code gives them.

/** The multi-select switch event is BooleanState (ClickEventDispatcher variants 0 and 1 send it). */
typealias SetMultiSelectEnabled = BooleanState
