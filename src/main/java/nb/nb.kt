package nb

import coil.size.Dimension

// Coil's sizes under their renamed names.

/** Dimension.Pixels(px). */
fun a_2(px: Int): Dimension = Dimension(px)
