@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package ui.textfield

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The continuation of TextFieldFlingBehavior.a (PagerWrapperFlingBehavior.performFling as
 * compiled). When resumed, it keeps the result and calls a again with itself; the sign bit of label
 * marks it as resumed, and the scope is not read again.
 */
class FlingContinuation(
    val behavior: TextFieldFlingBehavior,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return behavior.a(null, 0f, this)
    }
}
