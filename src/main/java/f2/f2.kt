@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package f2

import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.MutableState

// Compose material-ripple's Android classes under their renamed names (app/coroutines/TaskDispatcher.kt
// kinds 9 and 10: their onInvalidateRipple lambdas).

typealias a_2 = AndroidRippleIndicationInstance

/** AndroidRippleIndicationInstance's invalidateTick state (private). */
val AndroidRippleIndicationInstance.K: MutableState<Boolean>
    get() = AndroidRippleIndicationInstance::class.java.getDeclaredField("invalidateTick\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Boolean>

typealias b_2 = AndroidRippleNode

/** MutableState.value's setter, as Java names it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
