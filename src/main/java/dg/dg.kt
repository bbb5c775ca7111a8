package dg

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

// Play services Tasks under their renamed names (app/tagged/TaggedHolder.kt, Crashlytics' copies).

/** SuccessContinuation. */
typealias g_2 = SuccessContinuation<Any?, Any?>

/** Task. */
typealias q = Task<Any?>

/** TaskCompletionSource. */
typealias h_2 = TaskCompletionSource<Any?>

/** TaskCompletionSource.trySetResult. */
fun TaskCompletionSource<Any?>.d(result: Any?): Boolean = trySetResult(result)

/** Task.onSuccessTask(executor, continuation). */
@Suppress("UNCHECKED_CAST")
fun Task<Any?>.l(executor: Executor, continuation: SuccessContinuation<*, *>): Task<Any?> =
    onSuccessTask(executor, continuation as SuccessContinuation<Any?, Any?>)
