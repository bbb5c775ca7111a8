/*
 * Runs as a two-argument suspend lambda whose body depends on variant. Variant 0 receives a
 * CoroutineScope and, for as long as that scope is active, repeatedly calls the frame clock's l
 * with a new SwitchLambda. Variant 1 receives a FlowCollector and passes b a flag that tells
 * whether the resumed value was LAUNCH_INITIAL_REFRESH. mContext holds the argument across
 * suspensions, and label records which resume point was reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package app.lambdas

import app.coroutines.SwitchLambda
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.paging.RemoteMediator.InitializeAction
import kotlinx.coroutines.flow.FlowCollector

class PlayerRefreshCoroutine(
    arity: Int,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(arity, completion), Function2<Any?, Continuation<Any?>?, Any?> {
    var label: Int = 0
    var mContext: Any? = null

    /**
     * Builds a fresh instance with arity 2 and the same variant, and stores the argument in
     * mContext so the first step of invokeSuspend can cast it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = if (variant == 0) {
            PlayerRefreshCoroutine(2, completion as Continuation<Any?>?, 0)
        } else {
            PlayerRefreshCoroutine(2, completion as Continuation<Any?>?, 1)
        }
        c.mContext = value
        return c as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        // Starts the new copy directly with a Unit result, so its label is 0 on entry; this
        // instance is never reused.
        return (create(p1, p2 as Continuation<*>) as PlayerRefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (variant == 0) {
            val label = this.label
            // Label 0 is the first entry and label 1 a resume after the frame clock call;
            // getOrThrow rethrows a failure from that call before the loop continues.
            val scope = if (label == 0) {
                result.getOrThrow()
                mContext as CoroutineScope
            } else if (label == 1) {
                val restored = mContext as CoroutineScope
                result.getOrThrow()
                restored
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val current = scope
            // Repeats the wait action for as long as the scope stays active
            while (current.coroutineContext.isActive) {
                val waitAction = SwitchLambda(2)
                // The scope and label are saved before the call so that a later resume at label 1
                // can restore the scope.
                mContext = current
                this.label = 1
                // When the call finishes without suspending, the loop checks isActive again at
                // once.
                if (context.monotonicFrameClock.l(waitAction, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            return Unit
        } else {
            val current: FlowCollector<Any?>
            val firstArg: InitializeAction?
            val label = this.label
            if (label == 0) {
                result.getOrThrow()
                current = mContext as FlowCollector<Any?>
                firstArg = null
            } else if (label == 1) {
                current = mContext as FlowCollector<Any?>
                firstArg = result.getOrThrow() as InitializeAction?
            } else {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return Unit
            }
            // Example: on first entry firstArg is null, so refreshArg is false; only a resumed
            // value equal to LAUNCH_INITIAL_REFRESH makes it true.
            val refreshArg = firstArg == InitializeAction.LAUNCH_INITIAL_REFRESH
            // Clearing mContext and setting label to 2 before the call means a resume at label 2
            // only rethrows a failure and returns Unit.
            mContext = null
            this.label = 2
            if (current.b(refreshArg, this) === coroutineSuspended) {
                return coroutineSuspended
            }
            return Unit
        }
    }
}
