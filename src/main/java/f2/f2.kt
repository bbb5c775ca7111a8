@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package f2

import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.runtime.MutableState

/** AndroidRippleIndicationInstance's invalidateTick state (private). */
val AndroidRippleIndicationInstance.invalidateTickState: MutableState<Boolean>
    get() = AndroidRippleIndicationInstance::class.java.getDeclaredField("invalidateTick\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Boolean>
