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
import app.download.AppEvent
import app.download.HomeViewModel
import app.media.viewer.DownloadedMediaViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.a
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ui.premiumplans.PremiumPlansViewModel

// The library members EventDispatcher's library kinds (0, 1, 2, 6, 8, 11) read, several of them
// private to their library: the Kotlin backend can't reach those, so this file stays out of the
// build with EventDispatcher.

// Kind 0: Compose foundation's AbstractClickableNode.onFocusChange.

typealias DownloadViewModel2 = AbstractClickableNode

/** The key presses the node tracks (currentKeyPressInteractions). */
val AbstractClickableNode.activeEntries: MutableLongObjectMap<PressInteraction.Press> get() = currentKeyPressInteractions

/** The node's interaction source. */
val AbstractClickableNode.source: MutableInteractionSource? get() = interactionSource

/** initializeIndicationAndInteractionSourceIfNeeded. */
fun AbstractClickableNode.start() = initializeIndicationAndInteractionSourceIfNeeded()

/** resetPointerInputHandler. */
fun AbstractClickableNode.reset() = resetPointerInputHandler()

/** The node's coroutine scope. */
fun AbstractClickableNode.scope(): CoroutineScope = coroutineScope

/** onFocusChange's launched cancel of one key press (AbstractClickableNode$onFocusChange$1$1). */
fun ReleaseJob(node: AbstractClickableNode, press: PressInteraction.Press, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    libraryLambda(
        "androidx.compose.foundation.AbstractClickableNode\$onFocusChange\$1\$1",
        arrayOf(AbstractClickableNode::class.java, PressInteraction.Press::class.java, Continuation::class.java),
        node, press, continuation,
    ) as suspend CoroutineScope.() -> Unit

// Kind 6: Compose foundation's TextFieldKeyInput.process.

/** preparedSelectionState. */
val TextFieldKeyInput.stash: TextPreparedSelectionState get() = preparedSelectionState

/** editable. */
val TextFieldKeyInput.directInputMode: Boolean get() = editable

/** keyCombiner. */
val TextFieldKeyInput.directInputState: DeadKeyCombiner get() = keyCombiner

/** keyMapping. */
val TextFieldKeyInput.commandMapper: KeyMapping get() = keyMapping

/** offsetMapping. */
val TextFieldKeyInput.mapping: OffsetMapping get() = offsetMapping

/** state (LegacyTextFieldState). */
val TextFieldKeyInput.source: LegacyTextFieldState get() = state

/** undoManager. */
val TextFieldKeyInput.session: UndoManager? get() = undoManager

/** apply(List<EditCommand>). */
fun TextFieldKeyInput.send(commands: List<EditCommand>) = commands.apply()

/** The text field's current layout (layoutResult). */
fun LegacyTextFieldState.current(): TextLayoutResultProxy? = layoutResult

/** TextPreparedSelectionState.cachedX. */
var TextPreparedSelectionState.text: Float?
    get() = cachedX
    set(value) { cachedX = value }

/** DeadKeyCombiner.deadKeyCode. */
var DeadKeyCombiner.pendingSurrogate: Int?
    get() = deadKeyCode
    set(value) { deadKeyCode = value }

/** KeyMapping.map. */
fun KeyMapping.map(event: KeyEvent) = map(androidx.compose.ui.input.key.KeyEvent(event))

/** TextFieldPreparedSelection.annotatedString. */
val TextFieldPreparedSelection.text: AnnotatedString get() = annotatedString

/** Setting it true is UndoManager.forceNextSnapshot. */
var UndoManager.modified: Boolean
    get() = forceNextSnapshot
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
