package g1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Compose foundation-layout's PaddingValues(start, top, end, bottom), values in dp. */
fun o0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Compose foundation-layout's PaddingValues under its renamed name. */
typealias n0_2 = PaddingValues
