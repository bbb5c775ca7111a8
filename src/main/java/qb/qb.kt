@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qb

import coil.size.Dimension
import coil.size.Scale
import coil.util.toPx

// Coil's utilities under their renamed names (app/coroutines/TaskDispatcher.kt kind 8).

object e {
    /** Dimension.toPx(scale). */
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = dimension.toPx(scale)
}
