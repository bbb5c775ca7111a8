@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package r4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.platform.style.ShaderBrushSpan

/** ShaderBrushSpan's size state (size$delegate, private). */

val ShaderBrushSpan.sizeState: MutableState<Size>
    get() = ShaderBrushSpan::class.java.getDeclaredField("size\$delegate").apply { isAccessible = true }.get(this) as MutableState<Size>
