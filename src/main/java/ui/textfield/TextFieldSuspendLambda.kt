/*
 * Drives a PagerState from a coroutine as a two-step state machine: invoke builds a fresh instance
 * of the same kind through create and starts it with a successful Unit result. In invokeSuspend,
 * label 0 checks the incoming result, moves label to 1 and issues the suspending call, handing
 * back COROUTINE_SUSPENDED if it suspends; label 1 only rethrows a failure from that call. Kinds 0
 * and 1 first check that the neighbouring page exists, so at either end of the pager they finish
 * with Unit without animating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ui.textfield

import androidx.compose.foundation.MutatePriority as p1_2
import app.lambdas.StopScrollBlock
import androidx.compose.foundation.pager.DefaultPositionThreshold
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * kind picks one of three bodies. 0 calls animateToIndex with currentPage - 1, 1 calls it with
 * currentPage + 1, and any other value calls scroll.
 */
class TextFieldSuspendLambda(
    @JvmField val state: PagerState,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Step of the state machine: 0 before the suspending call is made, 1 once it has been issued;
     * any other value makes invokeSuspend throw.
     */
    @JvmField var label: Int = 0

    /**
     * Returns a new instance of the same kind bound to the new completion, so each run keeps its
     * own label; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.kind) {
            0 -> TextFieldSuspendLambda(this.state, completion, 0)
            1 -> TextFieldSuspendLambda(this.state, completion, 1)
            else -> TextFieldSuspendLambda(this.state, completion, 2)
        }
    }

    /**
     * The work runs on the instance that create returns, so the label of this instance is never
     * advanced.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (this.kind) {
            0 -> (this.create(scope as CoroutineScope, completion as Continuation<*>) as TextFieldSuspendLambda).invokeSuspend(
                Result.success(Unit)
            )

            1 -> (this.create(scope as CoroutineScope, completion as Continuation<*>) as TextFieldSuspendLambda).invokeSuspend(
                Result.success(Unit)
            )

            else -> (this.create(scope as CoroutineScope, completion as Continuation<*>) as TextFieldSuspendLambda).invokeSuspend(
                Result.success(Unit)
            )
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val unit: Any = Unit
        return when (this.kind) {
            0 -> {
                val currentState = state
                val suspended = COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        value.getOrThrow()
                        // label moves to 1 before animateToIndex, so a resumption lands on the
                        // branch that only checks the result.
                        this.label = 1
                        @Suppress("UNUSED_VARIABLE")
                        val threshold = DefaultPositionThreshold.value
                        (currentState.currentPage - 1).let {
                            // On page 0 the target is -1, so nothing is animated and Unit is
                            // returned at once.
                            if (it >= 0) {
                                if (animateToIndex(
                                        currentState,
                                        it,
                                        this
                                    ) === suspended) suspended else unit
                            } else {
                                unit
                            }
                        }
                    }

                    1 -> {
                        // getOrThrow rethrows a failure delivered by the suspended call; otherwise
                        // the lambda ends with Unit.
                        value.getOrThrow()
                        unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                val currentState = state
                val suspended = COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        value.getOrThrow()
                        this.label = 1
                        @Suppress("UNUSED_VARIABLE")
                        val threshold = DefaultPositionThreshold.value
                        (currentState.currentPage + 1).let {
                            // On the last page, for example page 4 of 5, the target 5 is not below
                            // pageCount, so no animation starts.
                            if (it < currentState.pageCount) {
                                if (animateToIndex(
                                        currentState,
                                        it,
                                        this
                                    ) === suspended) suspended else unit
                            } else {
                                unit
                            }
                        }
                    }

                    1 -> {
                        value.getOrThrow()
                        unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                val currentState = state
                val suspended = COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        value.getOrThrow()
                        this.label = 1
                        // Runs scroll on the state at MutatePriority.Default with a
                        // StopScrollBlock body; TextFieldFlingBehavior launches this kind when a
                        // scroll is still in progress, just before it snaps.
                        val target = scroll(
                            currentState,
                            p1_2.Default,
                            StopScrollBlock(2, null, 0),
                            this
                        )
                        if (target === suspended) {
                            suspended
                        } else {
                            unit
                        }
                    }

                    1 -> {
                        value.getOrThrow()
                        unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
