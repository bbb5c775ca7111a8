/*
 * Runs six small coroutine bodies, picked by kind, as one suspend lambda state machine. create
 * copies target, amount and argument into a fresh instance, invoke starts that instance, and
 * invokeSuspend resumes it. Kinds 0, 1 and 5 emit press interactions for a clickable node or a
 * pressed-state holder, kind 2 runs a classification for a selection, kind 3 animates a scroll
 * distance, and kind 4 runs an item placement animation. Before each suspending call, a body
 * stores the next label and puts any value needed afterwards into saved. On resume, the label
 * branch rethrows a failed result or continues from that point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import android.view.textclassifier.TextClassifier
import animation.AnimatedValue
import animation.Animations
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import concurrency.CoroutineBuilders
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import functions.BiCallback
import java.util.concurrent.CancellationException
import androidx.compose.foundation.text.selection.SelectionManager
import outcomes.Outcomes
import androidx.compose.runtime.MutableState
import scrolling.ScrollCallback
import androidx.compose.ui.geometry.Offset
import scrolling.ScrollLimit
import sources.EventAction
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda whose body is picked by [kind]; [label] holds the point to resume at.
 */
class SuspendDispatch : SuspendLambda, BiCallback {

    /**
     * 0 starts a body and labels 1 to 3 mark resume points; any label a body does not list throws
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Carries one value across a suspension: a pending press or release, the state to clear, the
     * spec to reuse, or, for kinds 2 and 3, the value passed to create.
     */
    var saved: Any? = null

    /**
     * Selects the body in create, invoke and invokeSuspend, and is copied unchanged into every
     * instance create makes.
     */
    val kind: Int

    /**
     * The object the body acts on: a clickable node, selection manager, scrolling logic, item
     * animation or pressed-state holder, depending on kind.
     */
    val target: Any?

    val amount: Long

    /**
     * Kind-specific input: an interaction source, the text to classify, a float reference or an
     * animation spec.
     */
    val argument: Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {

        // Kinds 0 and 1 ignore the value passed to create; only the captured fields are copied.
        0 -> SuspendDispatch((target as AbstractClickableNode?), amount, (argument as MutableInteractionSource?), completion, 0)

        1 -> SuspendDispatch((target as AbstractClickableNode?), amount, (argument as MutableInteractionSource?), completion, 1)

        // Kind 2 takes its classifier from the value passed to create and keeps it in saved for
        // the first step.
        2 -> SuspendDispatch((target as SelectionManager?), (argument as CharSequence?), amount, completion, 2).also {

            it.saved = value
        }

        // Kind 3 keeps the passed NestedScrollScope in saved in the same way.
        3 -> SuspendDispatch((target as ScrollingLogic?), amount, (argument as Ref.FloatRef?), completion, 3).also {

            it.saved = value
        }

        // Kinds 2 and 4 call the constructor that takes argument before amount; both constructors
        // fill the same fields.
        4 -> SuspendDispatch((target as LazyLayoutItemAnimation?), (argument as FiniteAnimationSpec<IntOffset>?), amount, completion, 4)

        else -> SuspendDispatch((target as MutableState<PressInteraction.Press?>?), amount, (argument as MutableInteractionSource?), completion, 5)
    }

    /**
     * Every kind creates a fresh instance and runs its first step at once with a successful Unit
     * result, returning either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = when (kind) {

        0 -> (create(value, (completion as Continuation<*>)) as SuspendDispatch).invokeSuspend(Result.success(Unit))

        1 -> (create(value, (completion as Continuation<*>)) as SuspendDispatch).invokeSuspend(Result.success(Unit))

        2 -> (create(value, (completion as Continuation<*>)) as SuspendDispatch).invokeSuspend(Result.success(Unit))

        3 -> (create(value, (completion as Continuation<*>)) as SuspendDispatch).invokeSuspend(Result.success(Unit))

        4 -> (create(value, (completion as Continuation<*>)) as SuspendDispatch).invokeSuspend(Result.success(Unit))

        else -> (create(value, (completion as Continuation<*>)) as SuspendDispatch).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED

        when (kind) {

            0 -> {
                val self = target as AbstractClickableNode

                when (label) {

                    0 -> {

                        // Each resume point first rethrows a failure held in value, so a failed
                        // resume never reaches the steps after it.
                        Outcomes.throwIfFailure(value)

                        // Waits TapIndicationDelay only when delayPressInteraction holds. Otherwise it goes
                        // straight to emitting.
                        if (self.shouldDelay()) {

                            label = 1

                            // If the delay finishes without suspending, execution falls through
                            // the when to the emit below, just as label 1 does after a suspended
                            // delay.
                            if (CoroutineBuilders.delay(TapIndicationDelay, this) === suspended) return suspended
                        }
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    2 -> {

                        val press = saved as PressInteraction.Press

                        Outcomes.throwIfFailure(value)

                        // current is set only after the emit has finished, whether or not it
                        // suspended.
                        self.current = press

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // amount holds a packed Offset, so Offset(amount) rebuilds the position directly.
                val press = PressInteraction.Press(Offset(amount))
                val interactionSource = argument as MutableInteractionSource

                // Stored before the emit so that label 2 can read the same press after resuming.
                saved = press

                label = 2

                if (interactionSource.emit(press, this) === suspended) return suspended

                self.current = press

                return done
            }

            1 -> {
                val interactionSource = argument as MutableInteractionSource

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        // A pending job is joined first, so the press and release come after it;
                        // with no job, the emit follows at once.
                        val job = (target as AbstractClickableNode).pendingJob
                        if (job != null) {

                            label = 1

                            if (CoroutineBuilders.join(job, this) === suspended) return suspended
                        }
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    2 -> {

                        val release = saved as PressInteraction.Release

                        Outcomes.throwIfFailure(value)

                        // saved is cleared before the second emit, so nothing is held once label 3
                        // runs.
                        saved = null

                        label = 3

                        if (interactionSource.emit(release, this) === suspended) return suspended

                        return done
                    }

                    3 -> {

                        Outcomes.throwIfFailure(value)

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Emits the press first, then a Release wrapping it. Label 2 reads the
                // wrapper back from saved.
                val press = PressInteraction.Press(Offset(amount))
                val release = PressInteraction.Release(press)

                saved = release

                label = 2

                if (interactionSource.emit(press, this) === suspended) return suspended

                saved = null

                label = 3

                if (interactionSource.emit(release, this) === suspended) return suspended

                return done
            }

            2 -> {

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        // The classifier comes from saved, as stored by create, and the other
                        // inputs come from the captured fields.
                        val classifier = saved as TextClassifier
                        val self = target as SelectionManager
                        val sequence = argument as CharSequence

                        label = 1

                        // classify receives this continuation, so when it completes the body
                        // resumes at label 1, which only checks for failure.
                        if (classify(self, sequence, amount, classifier, this) === suspended) return suspended
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return done
            }

            3 -> {
                val scrollingLogic = target as ScrollingLogic

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        val scrollScope = saved as NestedScrollScope
                        // Animates from 0 to the distance derived from amount. saved holds the
                        // scroll scope passed to invoke.
                        val distance = scrollingLogic.distanceOf(amount)
                        val previousValue = argument as Ref.FloatRef
                        // EventAction is handed the float reference, the scrolling logic and the
                        // scroll scope.
                        val action = EventAction(previousValue, scrollingLogic, scrollScope, 1)

                        label = 1

                        // Label 1 only rethrows a failure, so this body ends as soon as the
                        // animation returns.
                        if (Animations.animate(0.0f, distance, null, action, this, 12) === suspended) return suspended
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return done
            }

            4 -> {
                // spec is a var because it may be replaced below and is later restored from saved
                // after the snap.
                var spec = argument as FiniteAnimationSpec<IntOffset>?
                val animation = target as LazyLayoutItemAnimation
                val animatable = animation.offset

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        try {

                            // While an animation runs, any spec that is not a SpringSpec is
                            // replaced by ScrollLimit.DEFAULT.
                            if (animatable.isRunning) {

                                spec = if (spec is SpringSpec<IntOffset>) spec else ScrollLimit.DEFAULT
                            }

                            // While already running, go straight to the follow-up animation.
                            if (!(animatable.isRunning)) {

                                // When the animatable is idle, the offset first snaps to amount
                                // before the animation starts.
                                val snapTarget = IntOffset(amount)

                                // The possibly replaced spec is kept in saved, because the local
                                // variable does not survive the suspension.
                                saved = spec

                                label = 1

                                if (animatable.snapTo(snapTarget, this) === suspended) return suspended

                                // On this path onStart runs when the snap does not suspend; when
                                // the snap does suspend, onStart runs at label 1 instead.
                                animation.onStart.invoke()
                            }
                        } catch (e: CancellationException) {

                            // A cancellation during this step ends the coroutine with Unit rather
                            // than passing the exception on.
                            return done
                        }
                    }

                    1 -> {

                        spec = saved as FiniteAnimationSpec<IntOffset>?

                        try {

                            Outcomes.throwIfFailure(value)

                            animation.onStart.invoke()
                        } catch (e: CancellationException) {

                            return done
                        }
                    }

                    2 -> {

                        try {

                            Outcomes.throwIfFailure(value)
                        } catch (e: CancellationException) {

                            // If the body is resumed with a cancellation, it returns before the
                            // active and settling flags are cleared.
                            return done
                        }

                        try {

                            animation.setActive(false)
                            animation.settling = false
                        } catch (e: CancellationException) {
                        }

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                try {

                    // The target is computed from the animatable's current packed offset and
                    // amount, read after any snap.
                    val targetDelta = IntOffset.plus(animatable.value.packedValue, amount)
                    val animatedValue = animation.offset
                    val animationTarget = IntOffset(targetDelta)
                    val callback = ScrollCallback(animation, targetDelta, 0)

                    // saved is cleared because label 2 does not need the spec.
                    saved = null

                    label = 2

                    // ScrollCallback receives the item animation and the target; label 2 resumes
                    // here after the animation ends.
                    if (AnimatedValue.animateTo(animatedValue, animationTarget, spec, callback, this, 4) === suspended) return suspended
                } catch (e: CancellationException) {

                    return done
                }

                // After the animation, the item is marked inactive and not settling. A
                // cancellation thrown by these calls is swallowed.
                try {

                    animation.setActive(false)
                    animation.settling = false
                } catch (e: CancellationException) {
                }

                return done
            }

            else -> {
                // Kind 5 keeps a pressed-state holder in step with the interaction source,
                // cancelling any old press before recording a new one.
                val interactionSource = argument as MutableInteractionSource?
                val pressedInteraction = target as MutableState<PressInteraction.Press?>

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        // A present press is first cancelled by emitting PressInteraction.Cancel, then the
                        // state is cleared. Without an interactionSource, the state is cleared with no
                        // emit.
                        val current = pressedInteraction.value
                        if (current != null) {

                            val cancel = PressInteraction.Cancel(current)

                            if (interactionSource != null) {

                                // saved gets the state holder so that label 1 clears it after the
                                // cancel emit resumes.
                                saved = pressedInteraction

                                label = 1

                                if (interactionSource.emit(cancel, this) === suspended) return suspended
                            }

                            // Reached when there is no source or when the cancel emit did not
                            // suspend.
                            pressedInteraction.setValue(null)
                        }
                    }

                    1 -> {

                        val state = saved as MutableState<PressInteraction.Press?>

                        Outcomes.throwIfFailure(value)

                        // After clearing, label 1 falls through to emit the new press.
                        state.setValue(null)
                    }

                    2 -> {

                        val press = saved as PressInteraction.Press

                        Outcomes.throwIfFailure(value)

                        pressedInteraction.setValue(press)

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The new press is emitted next, and the state receives it only after the emit
                // completes.
                val press = PressInteraction.Press(Offset(amount))

                if (interactionSource != null) {

                    saved = press

                    label = 2

                    // When the emit suspends, label 2 sets the state to the press read back from
                    // saved.
                    if (interactionSource.emit(press, this) === suspended) return suspended
                }

                pressedInteraction.setValue(press)

                return done
            }
        }
    }


    /**
     * SuspendLambda is given arity 2, matching the two-argument invoke.
     */
    constructor(value: Any?, amount: Long, argument: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {

        this.kind = kind
        this.target = value
        this.amount = amount
        this.argument = argument
    }

    /**
     * Fills the same fields as the first constructor; only the positions of amount and argument
     * differ, which lets create choose one by argument types.
     */
    constructor(value: Any?, argument: Any?, amount: Long, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {

        this.kind = kind
        this.target = value
        this.argument = argument
        this.amount = amount
    }
}
