/*
 * Wraps a Placeable and a kind code as a one-argument function. When invoked with a
 * PlacementScope, it places that Placeable at the origin and returns Unit for every kind.
 */
package app.ui.lambdas

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import androidx.compose.ui.unit.IntOffset

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Every kind places placeable at a zero offset and differs only in the PlacementScope method called; 0, 4
 * and else use placeRelative, while 3, 5, 6 and 7 use place.
 */
class PlacementLambda(@JvmField val placeable: Placeable, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * An argument that is not a PlacementScope throws ClassCastException. placeRelative mirrors
     * the position in right-to-left layouts, while place does not.
     */
    override fun invoke(scope: Any?): Any? =
        when (kind) {
            0 -> { with(scope as PlacementScope) { placeable.placeRelative(0, 0) }; Unit }
            // Kind 1 passes the packed IntOffset.Zero instead of two ints, which gives the same
            // position as kinds 3 and 5 to 7.
            1 -> { with(scope as PlacementScope) { placeable.place(IntOffset.Zero) }; Unit }
            // Kind 2 is the only kind that places with a graphics layer, so the content gets its
            // own layer even at a zero offset.
            2 -> { with(scope as PlacementScope) { placeable.placeRelativeWithLayer(0, 0) }; Unit }
            3 -> { with(scope as PlacementScope) { placeable.place(0, 0) }; Unit }
            4 -> { with(scope as PlacementScope) { placeable.placeRelative(0, 0) }; Unit }
            5 -> { with(scope as PlacementScope) { placeable.place(0, 0) }; Unit }
            6 -> { with(scope as PlacementScope) { placeable.place(0, 0) }; Unit }
            7 -> { with(scope as PlacementScope) { placeable.place(0, 0) }; Unit }
            else -> { with(scope as PlacementScope) { placeable.placeRelative(0, 0) }; Unit }
        }
}
