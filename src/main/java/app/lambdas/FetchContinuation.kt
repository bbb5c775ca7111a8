/*
 * Holds the saved state of a suspended call to the package-level fetch function used with pointer
 * input. On resume it records the value, sets the sign bit of label, and calls fetch with null, 0L
 * and null, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambdas

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class FetchContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var onDrag: Function1<Any?, Any?>? = null
    var scope: AwaitPointerEventScope? = null
    var orientation: Orientation? = null
    var dragScope: AwaitPointerEventScope? = null
    /**
     * A Ref.LongRef keeps a mutable long element, so a stored pointer value can be changed in
     * place while the same reference is kept.
     */
    var pointerRef: Ref.LongRef? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this continuation as resumed
        label = label or Int.MIN_VALUE
        return fetch(null, 0L, null, this)
    }
}
