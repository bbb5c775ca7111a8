@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.coroutines

import android.view.KeyEvent
import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The library members EventDispatcher's library kinds (0, 1, 2, 6, 8, 11) read. Those private to
// their library are read by reflection (the Kotlin backend can't reach them through an accessor).

/** A library's private field [name] of [owner] on [target]. */
internal fun privateField(owner: Class<*>, target: Any, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

/** Sets a library's private field [name] of [owner] on [target]. */
internal fun setPrivateField(owner: Class<*>, target: Any, name: String, value: Any?) =
    owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

/** Calls a library's private (or protected) no-argument method [name] of [owner] on [target]. */
internal fun privateCall(owner: Class<*>, target: Any, name: String): Any? =
    owner.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)

/** The key presses the node tracks (its private currentKeyPressInteractions). */
val AbstractClickableNode.activeEntries: MutableLongObjectMap<PressInteraction.Press>
    get() = privateField(AbstractClickableNode::class.java, this, "currentKeyPressInteractions") as MutableLongObjectMap<PressInteraction.Press>

/** The node's interaction source (private). */
val AbstractClickableNode.source: MutableInteractionSource?
    get() = privateField(AbstractClickableNode::class.java, this, "interactionSource") as MutableInteractionSource?

/** initializeIndicationAndInteractionSourceIfNeeded (private). */
fun AbstractClickableNode.start() {
    privateCall(AbstractClickableNode::class.java, this, "initializeIndicationAndInteractionSourceIfNeeded")
}

/** resetPointerInputHandler (protected). */
fun AbstractClickableNode.reset() {
    privateCall(AbstractClickableNode::class.java, this, "resetPointerInputHandler")
}

/** The node's coroutine scope. */
fun androidx.compose.ui.Modifier.Node.scope(): CoroutineScope = coroutineScope

/** onFocusChange's launched cancel of one key press (AbstractClickableNode$onFocusChange$1$1). */
fun ReleaseJob(node: AbstractClickableNode, press: PressInteraction.Press, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    libraryLambda(
        "androidx.compose.foundation.AbstractClickableNode\$onFocusChange\$1\$1",
        arrayOf(AbstractClickableNode::class.java, PressInteraction.Press::class.java, Continuation::class.java),
        node, press, continuation,
    ) as suspend CoroutineScope.() -> Unit

// Kind 6: Compose foundation's TextFieldKeyInput.process.

/** preparedSelectionState (private). */
val TextFieldKeyInput.stash: TextPreparedSelectionState
    get() = privateField(TextFieldKeyInput::class.java, this, "preparedSelectionState") as TextPreparedSelectionState

/** editable (private). */
val TextFieldKeyInput.directInputMode: Boolean
    get() = privateField(TextFieldKeyInput::class.java, this, "editable") as Boolean

/** keyCombiner (private). */
val TextFieldKeyInput.directInputState: DeadKeyCombiner
    get() = privateField(TextFieldKeyInput::class.java, this, "keyCombiner") as DeadKeyCombiner

/** keyMapping (private). */
val TextFieldKeyInput.commandMapper: KeyMapping
    get() = privateField(TextFieldKeyInput::class.java, this, "keyMapping") as KeyMapping

/** offsetMapping (private). */
val TextFieldKeyInput.mapping: OffsetMapping
    get() = privateField(TextFieldKeyInput::class.java, this, "offsetMapping") as OffsetMapping

/** state, the LegacyTextFieldState (private). */
val TextFieldKeyInput.source: LegacyTextFieldState
    get() = privateField(TextFieldKeyInput::class.java, this, "state") as LegacyTextFieldState

/** undoManager (private). */
val TextFieldKeyInput.session: UndoManager?
    get() = privateField(TextFieldKeyInput::class.java, this, "undoManager") as UndoManager?

/** onValueChange (private). */
val TextFieldKeyInput.onValueChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit
    get() = privateField(TextFieldKeyInput::class.java, this, "onValueChange") as (androidx.compose.ui.text.input.TextFieldValue) -> Unit

/** apply(List<EditCommand>) (private). */
fun TextFieldKeyInput.send(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java)
        .apply { isAccessible = true }
        .invoke(this, commands)
}

/** The text field's current layout (layoutResult). */
fun LegacyTextFieldState.current(): TextLayoutResultProxy? = layoutResult

/** TextPreparedSelectionState.cachedX (private). */
var TextPreparedSelectionState.text: Float?
    get() = privateField(TextPreparedSelectionState::class.java, this, "cachedX") as Float?
    set(value) { setPrivateField(TextPreparedSelectionState::class.java, this, "cachedX", value) }

/** DeadKeyCombiner.deadKeyCode (private). */
var DeadKeyCombiner.pendingSurrogate: Int?
    get() = privateField(DeadKeyCombiner::class.java, this, "deadKeyCode") as Int?
    set(value) { setPrivateField(DeadKeyCombiner::class.java, this, "deadKeyCode", value) }

/** KeyMapping.map. */
fun KeyMapping.map(event: KeyEvent) = map(androidx.compose.ui.input.key.KeyEvent(event))

/** TextFieldPreparedSelection.annotatedString. */
val TextFieldPreparedSelection.text: AnnotatedString get() = annotatedString

/** Setting it true is UndoManager.forceNextSnapshot() (its flag is private). */
var UndoManager.modified: Boolean
    get() = privateField(UndoManager::class.java, this, "forceNextSnapshot") as Boolean
    set(value) { if (value) forceNextSnapshot() }

/** Ref.BooleanRef.element. */
var Ref.BooleanRef.B: Boolean
    get() = element
    set(value) { element = value }

/** Compose ui's KeyEvent's Android event. */
val androidx.compose.ui.input.key.KeyEvent.event: KeyEvent get() = nativeKeyEvent

// Kinds 1 and 2: telephoto's ZoomableNode hands a pan to RealZoomableState.canConsumePanChange.

/** RealZoomableState.canConsumePanChange of the packed Offset [packed]. */
fun me.saket.telephoto.zoomable.RealZoomableState.onOffset(packed: Long): Boolean =
    canConsumePanChange(androidx.compose.ui.geometry.Offset(packed))

// Kind 8: kotlinx.coroutines' invokeOnCompletion hands the cause to JobNode.invoke.

/** JobNode.invoke. */
fun kotlinx.coroutines.JobNode.handleError(cause: Throwable) = invoke(cause)

// Kind 11: Compose ui's focus owner registers its listener with AndroidComposeView (an Owner).

/** The view itself keeps the end-of-apply listeners. */
val androidx.compose.ui.node.Owner.registry: androidx.compose.ui.node.Owner get() = this

/** Owner.registerOnEndApplyChangesListener. */
fun androidx.compose.ui.node.Owner.register(listener: Any?) =
    registerOnEndApplyChangesListener(listener as () -> Unit)
