@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Compose foundation's suspend lambdas, merged into one class by the build; the code calls kind 0,
 * the empty block a scroll runs to stop the scroll in progress (ScrollableState.stopScroll's
 * `scroll { }`, as ui/textfield/TextFieldSuspendLambda.kt launches it).
 */
class StopScrollBlock(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return StopScrollBlock(2, completion as Continuation<Any?>, kind)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as StopScrollBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        check(kind == 0) { "kind $kind" }
        result.getOrThrow()
        // Nothing to do: holding the scroll mutex is what stops the scroll in progress.
        return Unit
    }
}
