package app.flow

import g2.i3_2
import app.flow.c_2
import app.flow.s_2
import kotlin.jvm.internal.Lambda
import t3.n0_2
import t3.q0_2
import y0.k1_2
import y0.s1_2
import k2.V
import k2.p
import t3.B
import t3.C
import t3.d0
import t3.q
import t3.w
import u4.a

class ModifierLambda(arity: Int, val mode: Int) :
    Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = obj1 as q0_2
                val measurable = obj2 as n0_2
                val constraints = (obj3 as u4.a_2).a
                // horizontalPadding is twice paddingPx. It goes to i with the incoming constraints
                // before measuring.
                val paddingPx = scope.d0(c_2.a)
                val horizontalPadding = paddingPx * 2
                val placeable = measurable.w(u4.b_2.i(horizontalPadding, 0, constraints))
                val height = placeable.C
                // For example, paddingPx 8 gives 16. A placeable with B of 116 reports a width of
                // 100.
                val width = placeable.B - horizontalPadding
                val placementBlock = i3_2(paddingPx, 1, placeable)
                return scope.q(width, height, rm.u_2.B, placementBlock)
            }
            else -> {
                val transition = obj1 as k1_2
                val composer = obj2 as k2.t_2
                (obj3 as Number).toInt()
                // V here must stay paired with p(false) before the return on every path.
                composer.V(-1154662212)
                val focused = s_2.Focused
                val unfocusedEmpty = s_2.UnfocusedEmpty
                val spec: Any
                // The Focused to UnfocusedEmpty transition gets q(67, 2). The reverse, and
                // UnfocusedNotEmpty to UnfocusedEmpty, get s1_2(83, 67). All other transitions use
                // p.
                if (transition.a(focused, unfocusedEmpty)) {
                    spec = y0.d.q(67, 2, y0.w_2.c)
                } else if (!transition.a(unfocusedEmpty, focused) &&
                    !transition.a(s_2.UnfocusedNotEmpty, unfocusedEmpty)
                ) {
                    spec = y0.d.p(0.0f, null, 7)
                } else {
                    val easing = y0.w_2.c
                    spec = s1_2(83, 67, easing)
                }
                composer.p(false)
                return spec
            }
        }
    }

    /**
     * Both instances have arity 3. Mode 0 measures and mode 1 picks the animation spec.
     */
    companion object {
        @JvmField
        val FOCUSED_INSTANCE = ModifierLambda(3, 0)

        @JvmField
        val UNFOCUSED_INSTANCE = ModifierLambda(3, 1)
    }
}
