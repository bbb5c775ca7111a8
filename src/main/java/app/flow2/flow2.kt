package app.flow2

// kotlinx.coroutines' flow classes under the names the downloads and viewer code gives them.

/** MutableStateFlow (raw). */
typealias d1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A read-only shared flow (ReadonlySharedFlow), as the downloads' paged list is kept. */
typealias n0_2 = kotlinx.coroutines.flow.SharedFlow<*>

/** SharingCommand, what a SharingStarted's command flow emits. */
typealias u0_2 = kotlinx.coroutines.flow.SharingCommand

/** FlowCollector (raw). */
typealias i_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** FlowCollector.emit. */
suspend fun kotlinx.coroutines.flow.FlowCollector<Any?>.b(value: Any?) = emit(value)

/** MutableStateFlow.compareAndSet. */
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.n(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

/**
 * kotlinx.coroutines' onCompletion step FlowKt__EmittersKt.invokeSafely(collector, action, cause)
 * (private to kotlinx.coroutines, reached by reflection): CollectContinuation is its continuation.
 */
fun invokeSafely(collector: Any?, action: Any?, cause: Throwable?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    Class.forName("kotlinx.coroutines.flow.FlowKt__EmittersKt").declaredMethods
        .first { it.name == "invokeSafely\$FlowKt__EmittersKt" }
        .apply { isAccessible = true }
        .let {
            try {
                it.invoke(null, collector, action, cause, continuation)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
