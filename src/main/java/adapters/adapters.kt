package adapters

/**
 * CrashlyticsWorker.submitTask's continuation (its private lambda, kind 12 here): whatever the
 * previous task's outcome, it runs the callable for the next task.
 */
@Suppress("UNCHECKED_CAST")
fun TaskAdapter(
    kind: Int,
    callable: java.util.concurrent.Callable<out com.google.android.gms.tasks.Task<*>>
): com.google.android.gms.tasks.Continuation<Any?, com.google.android.gms.tasks.Task<Any?>> =
    com.google.android.gms.tasks.Continuation { callable.call() as com.google.android.gms.tasks.Task<Any?> }
