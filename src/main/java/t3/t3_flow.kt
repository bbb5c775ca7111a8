/*
 * Adapts Compose layout calls to the forms callers hold: constraints packed in a Long, alignment
 * lines as an untyped map, a placement block that takes the scope as its argument, and a Dp as its
 * raw float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Measurable.measure(constraints), the constraints packed. */
fun Measurable.measurePacked(constraints: Long): Placeable = measure(Constraints(constraints))

/** MeasureScope.layout(width, height, alignmentLines, placementBlock). */
fun MeasureScope.layoutResult(
    width: Int,
    height: Int,
    alignmentLines: Map<*, *>,
    placementBlock: (Placeable.PlacementScope) -> Any?,
): MeasureResult {
    // The map cast is unchecked, so wrong key or value types are not caught here. The block's
    // result is discarded.
    @Suppress("UNCHECKED_CAST")
    return layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>) { placementBlock(this) }
}

/** Density.roundToPx(dp), the Dp as its value. */
fun androidx.compose.ui.unit.Density.roundDpToPx(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()
