package fn

import kotlin.math.roundToInt

/** Float.roundToInt. */
fun LibraryStatics.roundToInt(value: Float): Int = value.roundToInt()
