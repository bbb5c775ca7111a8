/*
 * Reaches JobSupport internals of kotlinx.coroutines: the cause of an exceptional completion,
 * makeCompleting, the current state object, and unboxState of a completed state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package tn

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.unboxState

/**
 * The failure cause held by an exceptional completion state.
 */
val kotlinx.coroutines.CompletedExceptionally.a: Throwable get() = cause

/** CompletableDeferred's makeCompleting(state). */
fun CompletableDeferred<*>.makeCompleting(state: Any?): Boolean = (this as JobSupport).makeCompleting(state)

/** JobSupport's state (its _state field's value). */
val JobSupports.state: JobState get() = JobState

object JobState {
    /**
     * Casts to JobSupport, so any other argument throws ClassCastException.
     */
    fun get(job: Any?): Any? = (job as JobSupport).state
}

/** unboxState: a completed job's value. */
fun CoroutineCalls.unboxState(state: Any?): Any? = state.unboxState()
