package p3

import kotlinx.coroutines.CancellableContinuation

/** CancellableContinuation.cancel(cause) (app/ui/lambdas/SwitchingLambda.kt kind 23). */
fun CancellableContinuation<*>.h(cause: Throwable?): Boolean = cancel(cause)
