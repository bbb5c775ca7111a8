package common

/** A back press, as ClickEventDispatcher variant 3 sends it. */
data object BackPressed
