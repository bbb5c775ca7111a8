package units

/** Compose ui-unit's IntOffset (a packed Long) under the name the merged code gives it. */
typealias ScrollDelta = androidx.compose.ui.unit.IntOffset
