package app.ui.lambdas

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import androidx.compose.ui.unit.IntOffset

import t3.w0_2
import t3.x0_2

/**
 * Every kind places placeable at a zero offset and differs only in the w0_2 method called; 0, 4
 * and else use i, while 3, 5, 6 and 7 use g.
 */
class PlacementLambda(@JvmField val placeable: x0_2, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> { with(p1 as w0_2) { placeable.placeRelative(0, 0) }; Unit }
            1 -> { with(p1 as w0_2) { placeable.place(IntOffset.Zero) }; Unit }
            2 -> { with(p1 as w0_2) { placeable.placeRelativeWithLayer(0, 0) }; Unit }
            3 -> { with(p1 as w0_2) { placeable.place(0, 0) }; Unit }
            4 -> { with(p1 as w0_2) { placeable.placeRelative(0, 0) }; Unit }
            5 -> { with(p1 as w0_2) { placeable.place(0, 0) }; Unit }
            6 -> { with(p1 as w0_2) { placeable.place(0, 0) }; Unit }
            7 -> { with(p1 as w0_2) { placeable.place(0, 0) }; Unit }
            else -> { with(p1 as w0_2) { placeable.placeRelative(0, 0) }; Unit }
        }
}
