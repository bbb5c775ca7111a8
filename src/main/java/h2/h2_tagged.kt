@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package h2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import kotlin.coroutines.Continuation
import runtime.privateField

// app/tagged/TaggedHolder.kt kind 8: the copy of material3's AnchoredDraggableState.draggableState
// (a DraggableState whose drags run as anchored drags through the state's drag scope).

/** The state's draggable state's drag scope (private): dragBy moves the anchored offset. */
fun dragScope(state: AnchoredDraggableState<*>?): Any? = state?.draggableState?.privateField("dragScope")

/**
 * The anchored-drag block of draggableState.drag: runs [block] (a suspend DragScope.() -> Unit)
 * on [holder]'s drag scope (its primary).
 */
@Suppress("UNCHECKED_CAST")
fun anchoredDragBlock(holder: app.tagged.TaggedHolder, block: Any?, continuation: Any?): suspend AnchoredDragScope.(DraggableAnchors<*>) -> Unit =
    { _ -> (block as suspend DragScope.() -> Unit).invoke(holder.primary as DragScope) }

/** anchoredDrag(priority, block), called with the caller's [continuation] (answers COROUTINE_SUSPENDED when it suspends). */
@Suppress("UNCHECKED_CAST")
fun AnchoredDraggableState<*>.anchoredDragCall(priority: MutatePriority, block: suspend AnchoredDragScope.(DraggableAnchors<*>) -> Unit, continuation: Any?): Any? {
    val state = this as AnchoredDraggableState<Any?>
    val drag: suspend () -> Unit = { state.anchoredDrag(priority, block as suspend AnchoredDragScope.(DraggableAnchors<Any?>) -> Unit) }
    return (drag as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
}
