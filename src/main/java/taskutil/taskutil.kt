package taskutil

/** Play services' Tasks. */
object TaskResults {
    @JvmStatic
    fun <T> completed(value: T): com.google.android.gms.tasks.Task<T> = com.google.android.gms.tasks.Tasks.forResult(value)
}
