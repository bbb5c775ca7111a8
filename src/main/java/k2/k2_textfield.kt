package k2

import androidx.compose.runtime.MutableFloatState

// Compose runtime's float state (ui/textfield's pager fling and text-field scroll).

/** MutableFloatState. */
typealias h1_2 = MutableFloatState

/** MutableFloatState.floatValue. */
fun MutableFloatState.h(): Float = floatValue

/** MutableFloatState.floatValue = value. */
fun MutableFloatState.i(value: Float) {
    floatValue = value
}
