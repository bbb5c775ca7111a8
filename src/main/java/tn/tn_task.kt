package tn

import kotlinx.coroutines.CancellableContinuation

/** resumeWith(Result.success(value)): the compiled code hands the success value on unboxed. */
fun CancellableContinuation<Unit>.resumeWith(value: Unit) = resumeWith(Result.success(value))
