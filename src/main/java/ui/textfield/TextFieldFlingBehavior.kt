@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.textfield

import app.lambdas.a2_2
import app.lambdas.n0_2
import k2.h1_2
import k2.h
import d1.d
import fn.F

class TextFieldFlingBehavior(
    @JvmField val scrollState: d1.g_2,
    @JvmField val state: TextFieldState
) : n0_2 {
    override fun a(
        scope: a2_2,
        velocity: Float,
        completion: um.c_2<*>
    ): Any? {
        val textState = state
        val offsetState = textState.offsetState
        val p: FlingContinuation
        // A resumed call carries its own continuation with the sign bit of the label set.
        if (completion is FlingContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            // Clears the sign bit so label holds the plain state number again.
            completion.label -= Int.MIN_VALUE
            p = completion
        } else {
            // A fresh call gets a new continuation wrapping completion.
            p = FlingContinuation(this, completion as wm.c_2)
        }

        var result: Any? = p.result
        val suspended = vm.a_2.COROUTINE_SUSPENDED
        when (p.label) {
            0 -> {
                fn.a_2.F(result)
                p.label = 1
                // label is set to 1 before the call so that, after suspension, the resumed call
                // continues in branch 1.
                result = this.scrollState.d(scope, velocity, TextFieldCallback(this, 0, scope), p)
                if (result === suspended) return suspended
            }
            1 -> {
                fn.a_2.F(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val floatValue = (result as Number).toFloat()
        // A tiny non-zero leftover offset is settled onto the current index.
        if ((offsetState.F as h1_2).h() == 0.0f || !(java.lang.Math.abs((offsetState.F as h1_2).h()) < 0.001)) {
            (offsetState.F as h1_2).h()
        } else {
            val k = textState.currentIndex()
            // Offsets whose size is non-zero but under 0.001 reach here. 0.0004 snaps, while 0 and
            // 0.002 do not.
            if (textState.launchCondition.a()) {
                tn.w_2.v(
                    (textState.layoutState.value as LayoutSnapshot).coroutineScope,
                    null,
                    null,
                    TextFieldSuspendLambda(textState, null, 2),
                    3
                )
            }
            // Uses the index read before the launch.
            textState.snapToIndex(k, 0.0f, false)
        }
        // Returns the value from scrollState.d in both branches.
        return floatValue
    }
}
