@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package p3

import androidx.compose.ui.input.pointer.PointerInputFilter
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

/** PointerInteropFilter's private DispatchToViewState values (a file-private enum: by reflection). */
object DispatchToViewStates {
    private val type = Class.forName("androidx.compose.ui.input.pointer.PointerInteropFilter\$DispatchToViewState")

    @JvmField
    val Dispatching: Any = type.getField("Dispatching").get(null)

    @JvmField
    val NotDispatching: Any = type.getField("NotDispatching").get(null)
}

/** The interop filter's pointerInputFilter state (private: set by reflection). */
var PointerInputFilter.interopFilterState: Any?
    get() = javaClass.getDeclaredField("state").apply { isAccessible = true }.get(this)
    set(value) = javaClass.getDeclaredField("state").apply { isAccessible = true }.set(this, value)

// app/draw/DispatchLambda.kt kind 16: telephoto's quick-zoom drag (one finger after a double tap).

/** PointerEventKt's positionChangeInternal(change, ignoreConsumed), through its public forms. */
object PointerEvents {
    @JvmStatic
    fun positionChangeInternal(change: androidx.compose.ui.input.pointer.PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

/** PointerInputChange.consume(). */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()
