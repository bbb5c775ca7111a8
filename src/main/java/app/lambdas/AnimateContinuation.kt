/*
 * Holds the saved state of a suspended MouseWheelScrollingLogic.animate call. On resume it stores
 * the incoming value, flags label with the sign bit, and calls animate again with null and zero
 * arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.lambdas

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic

class AnimateContinuation(
    val owner: MouseWheelScrollingLogic,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    /**
     * invokeSuspend never touches scrollingLogic, intRef or progress; only result and label change
     * here.
     */
    var scrollingLogic: ScrollingLogic? = null
    var intRef: Ref.IntRef? = null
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
