package nb

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

// Coil's sizes under their renamed names.

/** Dimension.Pixels(px). */
fun a_2(px: Int): Dimension = Dimension(px)

/** Size(width, height). */
fun g_2(width: Dimension, height: Dimension): Size = Size(width, height)

/** SizeResolver(size). */
fun e(size: Size): SizeResolver = SizeResolver(size)
