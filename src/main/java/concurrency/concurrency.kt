package concurrency

/** kotlinx.coroutines' builders (coroutines.CoroutineBuilders). */
typealias CoroutineBuilders = coroutines.CoroutineBuilders

/** kotlinx.coroutines' JobNode (its invoke(cause) is what invokeOnCompletion's reference calls). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias ErrorHandler = kotlinx.coroutines.JobNode

/** A coroutine continuation, as Retrofit's await() resumes it. */
typealias ResumableTask<T> = kotlin.coroutines.Continuation<T>
