package concurrency

/** kotlinx.coroutines' builders (coroutines.CoroutineBuilders). */
typealias CoroutineBuilders = coroutines.CoroutineBuilders
