package app.flow2

// kotlinx.coroutines' flow classes under the names the downloads and viewer code gives them.

/** MutableStateFlow (raw). */
typealias d1_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A read-only shared flow (ReadonlySharedFlow), as the downloads' paged list is kept. */
typealias n0_2 = kotlinx.coroutines.flow.SharedFlow<*>
