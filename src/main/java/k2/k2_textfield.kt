package k2

import androidx.compose.runtime.MutableFloatState

/** MutableFloatState.floatValue. */
fun MutableFloatState.h(): Float = floatValue
