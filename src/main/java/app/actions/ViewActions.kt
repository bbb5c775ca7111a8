package app.actions

import androidx.compose.ui.focus.FocusRequester

/**
 * Compose ui's FocusRequester.requestFocus, as the later telephoto's FocusForwarder hands focus on to
 * the image it wraps (app/runtime/FlowCollectorAdapter.kt kind 4).
 */
object ViewActions {
    fun trigger(requester: Any?) {
        (requester as FocusRequester).requestFocus()
    }
}
