package fn

import kotlin.math.roundToInt

/** Float.roundToInt. */
fun a_2.z(value: Float): Int = value.roundToInt()
