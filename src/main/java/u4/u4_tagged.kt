package u4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density's Dp.toPx. */
fun Density.toPx(dp: Dp): Float = dp.toPx()
