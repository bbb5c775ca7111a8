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
