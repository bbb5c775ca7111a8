@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.lambdas

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref.IntRef as d0_2

/**
 * This holds state for a suspended owner.animate. When resumed, it stores the result and calls
 * animate again with itself and null and zero arguments.
 */
class AnimateContinuation(
    val owner: AdMobViewModel,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var job: AnimationJob? = null
    var intRef: d0_2? = null
    var progress: Float = 0f
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this continuation as resumed
        label = label or Int.MIN_VALUE
        return owner.animate(null, null, 0f, 0f, this)
    }
}
