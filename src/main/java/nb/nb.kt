package nb

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

// Coil's sizes under their renamed names.

/** Dimension.Pixels(px). */
fun a_2(px: Int): Dimension = Dimension(px)
