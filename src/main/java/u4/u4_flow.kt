@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u4

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

// Compose UI unit's Constraints under its renamed name, its packed value and its statics as the
// compiled code calls them (app/flow, compose/LambdaDispatcher.kt).

typealias a_2 = Constraints

/** The packed value. */
val Constraints.a: Long get() = value

/** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) of a packed value; defaults' bits 1-4 keep that bound. */
fun Constraints.Companion.a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
    val c = Constraints(value)
    return c.copy(
        minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
    ).value
}

/** maxHeight, maxWidth, minHeight and minWidth of a packed value. */
fun Constraints.Companion.g(value: Long): Int = Constraints(value).maxHeight
fun Constraints.Companion.h(value: Long): Int = Constraints(value).maxWidth
fun Constraints.Companion.i(value: Long): Int = Constraints(value).minHeight
fun Constraints.Companion.j(value: Long): Int = Constraints(value).minWidth

/** ConstraintsKt.offset(constraints, horizontal, vertical), the constraints packed. */
object PackedConstraints {
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        Constraints(constraints).offset(horizontal, vertical).value
}
