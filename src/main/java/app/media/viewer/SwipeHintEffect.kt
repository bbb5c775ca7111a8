package app.media.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The viewer's swipe-up hint effect (kind 2): the hint plays for a while, then it hides and
 * [onShown] reports it shown, so that it is not shown again.
 */
fun swipeHintEffect(scope: CoroutineScope, onShown: () -> Any?, visible: State<Any?>, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    delay(HINT_MILLIS)
    (visible as MutableState<Any?>).value = false
    onShown()
}

private const val HINT_MILLIS = 3000L
