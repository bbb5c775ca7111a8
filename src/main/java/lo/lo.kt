package lo

import androidx.compose.ui.geometry.Offset

// telephoto's SpatialOffset of newer versions (an offset in a coordinate space). telephoto 0.7.1,
// the version served, has none: its offsets are plain Offsets in the layout's space.

/** SpatialOffset(offset, space), as the plain Offset 0.7.1 uses. */
fun spatialOffset(offset: Long, space: Any): Offset = Offset(offset)
