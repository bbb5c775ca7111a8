package app.ui.lambdas

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import t3.w0_2
import t3.x0_2

/**
 * Every kind places placeable at a zero offset and differs only in the w0_2 method called; 0, 4
 * and else use i, while 3, 5, 6 and 7 use g.
 */
class PlacementLambda(@JvmField val placeable: x0_2, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> { w0_2.i(p1 as w0_2, placeable, 0, 0); Unit }
            1 -> { w0_2.h(p1 as w0_2, placeable, 0L); Unit }
            2 -> { w0_2.j(p1 as w0_2, placeable, 0, 0); Unit }
            3 -> { w0_2.g(p1 as w0_2, placeable, 0, 0); Unit }
            4 -> { w0_2.i(p1 as w0_2, placeable, 0, 0); Unit }
            5 -> { w0_2.g(p1 as w0_2, placeable, 0, 0); Unit }
            6 -> { w0_2.g(p1 as w0_2, placeable, 0, 0); Unit }
            7 -> { w0_2.g(p1 as w0_2, placeable, 0, 0); Unit }
            else -> { w0_2.i(p1 as w0_2, placeable, 0, 0); Unit }
        }
}
