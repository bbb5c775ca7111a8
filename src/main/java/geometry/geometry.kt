package geometry

/** Compose ui-geometry's Offset, which the merged lambdas receive boxed. */
typealias PackedOffset = androidx.compose.ui.geometry.Offset
