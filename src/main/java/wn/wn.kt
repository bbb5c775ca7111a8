package wn

import kotlinx.coroutines.flow.MutableStateFlow

/** StateFlowKt. */
object StateFlows {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/**
 * MutableStateFlow's update of its state: with no expected state it sets [update], else it sets it
 * only over [expected] (compareAndSet).
 */
fun <T> MutableStateFlow<T>.setOrCompareAndSet(expected: T?, update: T): Boolean =
    if (expected == null) {
        value = update
        true
    } else {
        compareAndSet(expected, update)
    }

/** MutableSharedFlow (app/ui/lambdas/SwitchingLambda.kt kind 21: paging's shared page events). */
typealias s0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** MutableSharedFlow.tryEmit. */
fun kotlinx.coroutines.flow.MutableSharedFlow<Any?>.f(value: Any?): Boolean = tryEmit(value)
