package layoutdir

import androidx.compose.ui.unit.LayoutDirection

/** Compose ui's LayoutDirection. */
typealias Direction = LayoutDirection
