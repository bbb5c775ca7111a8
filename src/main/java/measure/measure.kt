package measure

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.Placeable

/** Compose ui's layout classes under the names the code uses. */
typealias MeasuredItem = Placeable

typealias MeasureContext = MeasureScope

typealias ItemPlacer = Placeable.PlacementScope

/** Measured.parentData. */
fun Measured.parentData(): Any? = parentData
