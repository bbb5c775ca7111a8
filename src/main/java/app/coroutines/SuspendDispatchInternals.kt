@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.coroutines

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

// The library members SuspendDispatch's kinds read: 0 is foundation's
// AbstractClickableNode$handlePressInteraction$2$1$delayJob$1, 1 the press-and-release a clickable
// emits when released before the tap delay, 2 a newer foundation's selection classification, 3
// ScrollableKt$semanticsScrollBy$2, 4 LazyLayoutItemAnimation$animatePlacementDelta$1, else
// TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1$1. Members private to their
// library are reached by reflection.

/** A suspend call [block], continuing [cont] (the compiled lambda's explicit-continuation call). */
private fun resume(cont: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

/** kotlinx.coroutines' delay, continuing [cont]. */
fun coroutines.CoroutineBuilders.delay(timeMillis: Long, cont: Continuation<*>): Any? =
    resume(cont) { kotlinx.coroutines.delay(timeMillis) }

/** Job.join, continuing [cont]. */
fun coroutines.CoroutineBuilders.join(job: Job, cont: Continuation<*>): Any? =
    resume(cont) { job.join() }

/** MutableInteractionSource.emit, continuing [cont]. */
fun MutableInteractionSource.emit(interaction: Interaction, cont: Continuation<*>): Any? =
    resume(cont) { emit(interaction) }

/** delayPressInteraction (private). */
fun AbstractClickableNode.shouldDelay(): Boolean =
    privateCall(AbstractClickableNode::class.java, this, "delayPressInteraction") as Boolean

/** The node's current press (its private pressInteraction). */
var AbstractClickableNode.current: PressInteraction.Press?
    get() = privateField(AbstractClickableNode::class.java, this, "pressInteraction") as PressInteraction.Press?
    set(value) { setPrivateField(AbstractClickableNode::class.java, this, "pressInteraction", value) }

/** The node's pending tap-delay job: none in 1.8.2 (see above). */
val AbstractClickableNode.pendingJob: Job? get() = null

// Kind 2: a newer foundation classifies the selected text with the platform TextClassifier for its
// text context menu. 1.8.2 has no such menu item: the nearest real call is the platform's
// TextClassifier.classifyText of the selected range, off the main thread as the platform requires.

/** TextClassifier.classifyText of [selection] (a packed TextRange) in [text], continuing [cont]. */
fun classify(state: SelectionManager?, text: CharSequence, selection: Long, classifier: TextClassifier, cont: Continuation<*>): Any? =
    resume(cont) {
        val range = TextRange(selection)
        withContext(Dispatchers.Default) { classifier.classifyText(text, range.min, range.max, null) }
        Unit
    }

// Kind 3.

/** ScrollingLogic.toFloat of the packed Offset [packed]. */
fun ScrollingLogic.distanceOf(packed: Long): Float = Offset(packed).toFloat()

// Kind 4.

/** The item's placement delta animation (its private placementDeltaAnimation). */
val LazyLayoutItemAnimation.offset: Animatable<IntOffset, AnimationVector2D>
    get() = privateField(LazyLayoutItemAnimation::class.java, this, "placementDeltaAnimation") as Animatable<IntOffset, AnimationVector2D>

/** onLayerPropertyChanged (private). */
val LazyLayoutItemAnimation.onStart: () -> Unit
    get() = privateField(LazyLayoutItemAnimation::class.java, this, "onLayerPropertyChanged") as () -> Unit

/** isPlacementAnimationInProgress's private setter. */
fun LazyLayoutItemAnimation.setActive(value: Boolean) {
    LazyLayoutItemAnimation::class.java.getDeclaredMethod("setPlacementAnimationInProgress", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, value)
}

/** isRunningMovingAwayAnimation (private set). */
var LazyLayoutItemAnimation.settling: Boolean
    get() = isRunningMovingAwayAnimation
    set(value) { setPrivateField(LazyLayoutItemAnimation::class.java, this, "isRunningMovingAwayAnimation", value) }

/** Animatable.snapTo, continuing [cont]. */
fun Animatable<IntOffset, AnimationVector2D>.snapTo(target: IntOffset, cont: Continuation<*>): Any? =
    resume(cont) { snapTo(target) }

/** Animatable.value. */
fun Animatable<IntOffset, AnimationVector2D>.current(): IntOffset = value

/** IntOffset's packed value. */
val IntOffset.packed: Long get() = packedValue

/**
 * The placement animation's target from the current value and the total delta, packed: in 1.8.2's
 * animatePlacementDelta this is IntOffset.minus (value - totalDelta), the call this name stands for.
 */
fun IntOffset.Companion.plus(first: Long, second: Long): Long = (IntOffset(first) - IntOffset(second)).packedValue

// Else: the text field's pressed interaction.

/** MutableState.value. */
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value

/** Sets MutableState.value. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}
