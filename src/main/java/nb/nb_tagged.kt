package nb

import coil.size.Dimension

// app/tagged/TaggedHolder.kt (coil-compose's size resolver copy).

/** SizeResolver. */
typealias h_2 = coil.size.SizeResolver

/** Dimension's statics. */
object b_2 {
    /** Dimension.Undefined. */
    @JvmField
    val g: Dimension = Dimension.Undefined
}
