package tn

import kotlinx.coroutines.CancellableContinuation

// kotlinx.coroutines' CancellableContinuation (app/coroutines/TaskDispatcher.kt kind 15: the frame clock
// awaiter the recomposer resumes).

typealias g_2 = CancellableContinuation<Unit>

/** resumeWith(Result.success(value)): the compiled code hands the success value on unboxed. */
fun CancellableContinuation<Unit>.resumeWith(value: Unit) = resumeWith(Result.success(value))
