/*
 * Runs a pager fling as a hand-written suspend state machine: label 0 calls
 * flingBehavior.performFling with a case-0 TextFieldCallback that maps the remaining distance to a
 * target page, and label 1 resumes after that call has suspended. Once the fling returns, a
 * leftover offset in offsetState.F that is non-zero but below 0.001 in size is settled by snapping
 * to the current page, after first launching a kind-2 TextFieldSuspendLambda when a scroll is
 * still in progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import androidx.compose.foundation.gestures.ScrollScope
import app.lambdas.n0_2
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import d1.performFling
import fn.throwOnFailure
import coroutines.CoroutineBuilders
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import fn.LibraryStatics

class TextFieldFlingBehavior(
    @JvmField val flingBehavior: TargetedFlingBehavior,
    @JvmField val state: PagerState
) : n0_2 {
    override fun a(
        scope: ScrollScope?,
        velocity: Float,
        completion: Continuation<*>
    ): Any? {
        val textState = state
        val offsetState = textState.offsetState
        val continuation: FlingContinuation
        // A resumed call carries its own continuation with the sign bit of the label set.
        if (completion is FlingContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            // Subtracting Int.MIN_VALUE clears that flag, so label again holds the plain step
            // number.
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = FlingContinuation(this, completion as ContinuationImpl)
        }

        var result: Any? = continuation.result
        val suspended = COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                LibraryStatics.throwOnFailure(result)
                // label becomes 1 before the call, so a resumption after suspension reaches the
                // check branch instead of starting a second fling.
                continuation.label = 1
                result = this.flingBehavior.performFling(scope, velocity, TextFieldCallback(this, 0, scope), continuation)
                if (result === suspended) return suspended
            }
            1 -> {
                LibraryStatics.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // An offset of 0.0005 takes the snap branch below, while 0 or 0.2 leaves the pager as it
        // is.
        val floatValue = (result as Number).toFloat()
        // A tiny non-zero leftover offset is settled onto the current index.
        if (offsetState.F.floatValue == 0.0f || !(java.lang.Math.abs(offsetState.F.floatValue) < 0.001)) {
            offsetState.F.floatValue
        } else {
            val page = textState.currentPage
            if (textState.launchCondition.isScrollInProgress) {
                CoroutineBuilders.launch(
                    textState.layoutState.value.coroutineScope,
                    null,
                    null,
                    TextFieldSuspendLambda(textState, null, 2),
                    3
                )
            }
            // Uses the page read before the launch.
            textState.snapToItem(page, 0.0f, false)
        }
        // Returns the value from flingBehavior.performFling in both branches.
        return floatValue
    }
}
