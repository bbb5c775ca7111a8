@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package tn

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.unboxState

// app/draw/DispatchLambda.kt kinds 3 and 19: job states as kotlinx.coroutines keeps them.

/** CompletedExceptionally(cause, handled), a failed job's state; a is its cause. */
typealias o_2 = kotlinx.coroutines.CompletedExceptionally

val kotlinx.coroutines.CompletedExceptionally.a: Throwable get() = cause

/** Incomplete, the state of a job still active. */
typealias t0_2 = kotlinx.coroutines.Incomplete

/** Deferred. */
typealias z_2 = kotlinx.coroutines.Deferred<*>

/** CompletableDeferred's makeCompleting(state). */
fun CompletableDeferred<*>.T(state: Any?): Boolean = (this as JobSupport).makeCompleting(state)

/** JobSupport's state (its _state field's value). */
val d1_2.B: JobState get() = JobState

object JobState {
    fun get(job: Any?): Any? = (job as JobSupport).state
}

/** unboxState: a completed job's value. */
fun w_2.D(state: Any?): Any? = state.unboxState()
