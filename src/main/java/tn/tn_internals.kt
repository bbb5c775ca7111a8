/*
 * Reads a JobSupport's internal parent handle through a nested holder object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package tn

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.JobSupport

/** JobSupport, whose parent handle kind 20 of app/lambdas/LambdaDispatcher.kt walks up. */
object JobSupports {
    @JvmField
    val parentHandle = ParentHandle

    object ParentHandle {
        /**
         * Casts to JobSupport, so any other job type throws ClassCastException.
         */
        fun get(job: Any?): ChildHandle? = (job as JobSupport).parentHandle
    }
}
