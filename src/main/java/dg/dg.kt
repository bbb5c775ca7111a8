package dg

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/** TaskCompletionSource.trySetResult. */
fun TaskCompletionSource<Any?>.trySetResultAny(result: Any?): Boolean = trySetResult(result)

/** Task.onSuccessTask(executor, continuation). */
@Suppress("UNCHECKED_CAST")
fun Task<Any?>.onSuccessTaskAny(executor: Executor, continuation: SuccessContinuation<*, *>): Task<Any?> =
    onSuccessTask(executor, continuation as SuccessContinuation<Any?, Any?>)
