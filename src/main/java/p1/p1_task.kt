@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package p1

import androidx.compose.foundation.text.TextFieldScrollerPosition

/** LegacyTextFieldState.layoutResult. */
fun androidx.compose.foundation.text.LegacyTextFieldState.d(): LayoutResultProxy? = layoutResult

/** TextLayoutResultProxy (by the alias, kind 21's result isn't hidden from TaskDispatcher). */
typealias LayoutResultProxy = androidx.compose.foundation.text.TextLayoutResultProxy

/** TextFieldScrollerPosition's offset state (private, by reflection). */
val TextFieldScrollerPosition.offsetState: androidx.compose.runtime.MutableFloatState
    get() = TextFieldScrollerPosition::class.java.getDeclaredField("offset\$delegate").apply { isAccessible = true }
        .get(this) as androidx.compose.runtime.MutableFloatState

/** TextFieldScrollerPosition's maximum state (private, by reflection). */
val TextFieldScrollerPosition.maximumState: androidx.compose.runtime.MutableFloatState
    get() = TextFieldScrollerPosition::class.java.getDeclaredField("maximum\$delegate").apply { isAccessible = true }
        .get(this) as androidx.compose.runtime.MutableFloatState
