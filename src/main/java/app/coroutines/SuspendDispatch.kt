@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import android.view.textclassifier.TextClassifier
import animation.AnimatedValue
import animation.Animations
import animation.ScrollState
import animation.TimedState
import concurrency.CoroutineBuilders
import continuations.CoroutineImpl
import core.Done
import edit.AppState
import events.ListState
import events.ResultHolder
import events.ValueAction
import events.ValueState
import functions.BiCallback
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.FloatRef as d0_2
import outcomes.Outcomes
import resumption.Resumable
import scrolling.ScrollCallback
import scrolling.ScrollHolder
import scrolling.ScrollLimit
import sources.EventAction
import sources.EventHolder
import sources.EventSource
import state.ValueHolder
import suspension.SuspendState
import units.ScrollDelta

/**
 * Suspend lambda whose body is picked by [kind]; [label] holds the point to resume at.
 */
class SuspendDispatch : CoroutineImpl, BiCallback {

    /**
     * Starts at 0 and is set before each suspension point, so the next invokeSuspend resumes after
     * that point.
     */
    var label: Int = 0

    /**
     * Holds a value across a suspension. For kinds 2 and 3, create stores the first invoke
     * argument here.
     */
    var saved: Any? = null

    val kind: Int

    val target: Any?

    val amount: Long

    val argument: Any?

    override fun create(value: Any?, c: Resumable<*>): Resumable<Unit> = when (kind) {

        // Every call builds a fresh instance with label 0, so a single instance never runs twice.
        0 -> SuspendDispatch((target as DownloadViewModel2?), amount, (argument as ResultHolder?), c, 0)

        1 -> SuspendDispatch((target as EmitterRequest?), amount, (argument as ResultHolder?), c, 1)

        2 -> SuspendDispatch((target as AppState?), (argument as CharSequence?), amount, c, 2).also {

            it.saved = value
        }

        3 -> SuspendDispatch((target as EventSource?), amount, (argument as d0_2?), c, 3).also {

            it.saved = value
        }

        4 -> SuspendDispatch((target as ScrollHolder?), (argument as ScrollState?), amount, c, 4)

        else -> SuspendDispatch((target as ValueHolder?), amount, (argument as ResultHolder?), c, 5)
    }

    /**
     * Goes through create, so each invocation starts at label 0 with its own saved state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {

        0 -> (create(p1, (p2 as Resumable<*>)) as SuspendDispatch).invokeSuspend(Result.success(Done.INSTANCE))

        1 -> (create(p1, (p2 as Resumable<*>)) as SuspendDispatch).invokeSuspend(Result.success(Done.INSTANCE))

        2 -> (create(p1, (p2 as Resumable<*>)) as SuspendDispatch).invokeSuspend(Result.success(Done.INSTANCE))

        3 -> (create(p1, (p2 as Resumable<*>)) as SuspendDispatch).invokeSuspend(Result.success(Done.INSTANCE))

        4 -> (create(p1, (p2 as Resumable<*>)) as SuspendDispatch).invokeSuspend(Result.success(Done.INSTANCE))

        else -> (create(p1, (p2 as Resumable<*>)) as SuspendDispatch).invokeSuspend(Result.success(Done.INSTANCE))
    }

    /**
     * Returns COROUTINE_SUSPENDED when a step suspends. On resumption the result arrives in value,
     * and throwIfFailure rethrows it if it holds a failure. A label that a kind never sets throws
     * IllegalStateException.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? {
        val l = amount
        val done: Any? = Done.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED

        when (kind) {

            0 -> {
                val self = target as DownloadViewModel2

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        // Waits Timing.initialDelay only when shouldDelay holds. Otherwise it goes
                        // straight to emitting.
                        if (self.shouldDelay()) {

                            label = 1

                            if (CoroutineBuilders.delay(Timing.initialDelay, this) === suspended) return suspended
                        }
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    2 -> {

                        val valueState = saved as ValueState

                        Outcomes.throwIfFailure(value)

                        self.current = valueState

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val valueState = ValueState(l)
                val resultHolder = argument as ResultHolder

                // Kept in saved so that label 2 can set current to the same state after a
                // suspended emit.
                saved = valueState

                label = 2

                if (resultHolder.emit(valueState, this) === suspended) return suspended

                // current is set only after the emit completes, on both the direct path and the
                // resumed path.
                self.current = valueState

                return done
            }

            1 -> {
                val resultHolder = argument as ResultHolder

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        // Waits for any pending job to finish before emitting.
                        val job = (target as EmitterRequest).pendingJob
                        if (job != null) {

                            label = 1

                            if (CoroutineBuilders.join(job, this) === suspended) return suspended
                        }
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    2 -> {

                        val listState = saved as ListState

                        Outcomes.throwIfFailure(value)

                        saved = null

                        label = 3

                        if (resultHolder.emit(listState, this) === suspended) return suspended

                        return done
                    }

                    3 -> {

                        Outcomes.throwIfFailure(value)

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Emits the plain state first, then a ListState wrapping it. Label 2 reads the
                // wrapper back from saved.
                val valueState = ValueState(l)
                val listState = ListState(valueState)

                saved = listState

                label = 2

                if (resultHolder.emit(valueState, this) === suspended) return suspended

                // Cleared before the second emit, since nothing is read after it.
                saved = null

                label = 3

                if (resultHolder.emit(listState, this) === suspended) return suspended

                return done
            }

            2 -> {

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        val classifier = saved as TextClassifier
                        val self = target as AppState
                        val sequence = argument as CharSequence

                        label = 1

                        // The classifier is the first invoke argument, which create stored in
                        // saved.
                        if (classify(self, sequence, amount, classifier, this) === suspended) return suspended
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return done
            }

            3 -> {
                val eventSource = target as EventSource

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        val eventHolder = saved as EventHolder
                        // Animates from 0 to the distance derived from amount. saved holds the
                        // event holder passed to invoke.
                        val distance = eventSource.distanceOf(l)
                        val ref = argument as d0_2
                        val action = EventAction(ref, eventSource, eventHolder, 1)

                        label = 1

                        if (Animations.animate(0.0f, distance, null, action, this, 12) === suspended) return suspended
                    }

                    1 -> Outcomes.throwIfFailure(value)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return done
            }

            4 -> {
                var spec = argument as ScrollState?
                val holder = target as ScrollHolder
                val animated = holder.offset

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        try {

                            // While an animation runs, any spec that is not a TimedState is
                            // replaced by ScrollLimit.DEFAULT.
                            if (animated.isRunning) {

                                spec = if (spec is TimedState) spec else ScrollLimit.DEFAULT
                            }

                            // While already running, go straight to the follow-up animation.
                            if (!(animated.isRunning)) {

                                val scrollDelta = ScrollDelta(l)

                                // spec is kept in saved so that label 1 can restore it if the snap
                                // suspends.
                                saved = spec

                                label = 1

                                if (animated.snapTo(scrollDelta, this) === suspended) return suspended

                                // onStart runs after the snap, on both the direct path and the
                                // resumed path.
                                holder.onStart.invoke()
                            }
                        } catch (e: CancellationException) {

                            // Cancellation ends the coroutine with a normal result instead of
                            // propagating.
                            return done
                        }
                    }

                    1 -> {

                        spec = saved as ScrollState?

                        try {

                            Outcomes.throwIfFailure(value)

                            holder.onStart.invoke()
                        } catch (e: CancellationException) {

                            return done
                        }
                    }

                    2 -> {

                        try {

                            Outcomes.throwIfFailure(value)
                        } catch (e: CancellationException) {

                            return done
                        }

                        try {

                            holder.setActive(false)
                            holder.settling = false
                        } catch (e: CancellationException) {
                        }

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                try {

                    // The target is the current offset plus amount, so it is measured from
                    // wherever the animation stands now.
                    val targetDelta = ScrollDelta.plus((animated.current() as ScrollDelta).packed, l)
                    val animatedValue = holder.offset
                    val scrollDelta = ScrollDelta(targetDelta)
                    val callback = ScrollCallback(holder, targetDelta, 0)

                    saved = null

                    label = 2

                    if (AnimatedValue.animateTo(animatedValue, scrollDelta, spec, callback, this, 4) === suspended) return suspended
                } catch (e: CancellationException) {

                    return done
                }

                // After the animation, the holder is marked inactive and not settling. A
                // cancellation thrown by these calls is swallowed.
                try {

                    holder.setActive(false)
                    holder.settling = false
                } catch (e: CancellationException) {
                }

                return done
            }

            else -> {
                val resultHolder = argument as ResultHolder?
                val valueHolder = target as ValueHolder

                when (label) {

                    0 -> {

                        Outcomes.throwIfFailure(value)

                        // A present value is first released by emitting ValueAction, then the
                        // holder is cleared. Without a resultHolder, the holder is cleared with no
                        // emit.
                        val current = valueHolder.getValue() as ValueState?
                        if (current != null) {

                            val release = ValueAction(current)

                            if (resultHolder != null) {

                                saved = valueHolder

                                label = 1

                                if (resultHolder.emit(release, this) === suspended) return suspended
                            }

                            valueHolder.setValue(null)
                        }
                    }

                    1 -> {

                        val holder = saved as ValueHolder

                        Outcomes.throwIfFailure(value)

                        holder.setValue(null)
                    }

                    2 -> {

                        val valueState = saved as ValueState

                        Outcomes.throwIfFailure(value)

                        valueHolder.setValue(valueState)

                        return done
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The new state is emitted next, and the holder receives it only after the emit
                // completes.
                val valueState = ValueState(l)

                if (resultHolder != null) {

                    saved = valueState

                    label = 2

                    if (resultHolder.emit(valueState, this) === suspended) return suspended
                }

                valueHolder.setValue(valueState)

                return done
            }
        }
    }


    /**
     * The two constructors differ only in parameter order. Kinds 2 and 4 use the second one.
     */
    constructor(value: Any?, l: Long, argument: Any?, c: Resumable<*>?, kind: Int) : super(2, c as Resumable<Any?>?) {

        this.kind = kind
        this.target = value
        this.amount = l
        this.argument = argument
    }

    constructor(value: Any?, argument: Any?, l: Long, c: Resumable<*>?, kind: Int) : super(2, c as Resumable<Any?>?) {

        this.kind = kind
        this.target = value
        this.argument = argument
        this.amount = l
    }
}
