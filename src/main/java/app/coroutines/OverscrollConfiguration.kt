/*
 * Pairs an overscroll glow color with drawing padding; by default the padding is zero on every
 * side.
 */
package app.coroutines

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

data class OverscrollConfiguration(
    val glowColor: Color = Color(0xFF666666),
    val drawPadding: PaddingValues = PaddingValues(0.dp)
)
