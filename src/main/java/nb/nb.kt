package nb

import coil.size.Dimension

// Coil's sizes under their renamed names.

/** Dimension.Pixels(px). */
fun pixelDimension(px: Int): Dimension = Dimension(px)
