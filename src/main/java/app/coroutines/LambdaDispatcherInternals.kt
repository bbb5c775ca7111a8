@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.coroutines

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.font.AsyncFontListLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// What LambdaDispatcher's library kinds read that no mapping package holds.

/** Kind 4: the bring-into-view queue's requests (private to foundation). */
val BringIntoViewRequestPriorityQueue.B: MutableVector<Any?>
    get() = BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests")
        .apply { isAccessible = true }.get(this) as MutableVector<Any?>

/**
 * The merged coroutine bodies (coroutineBody holds the others): kind 12 is FontListFontFamilyTypefaceAdapter's
 * launched load of an async font list (LambdaDispatcher kind 25).
 */
fun l0(captured: Any, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        12 -> { { (captured as AsyncFontListLoader).load() } }
        else -> coroutineBody(captured, continuation, kind)
    }
