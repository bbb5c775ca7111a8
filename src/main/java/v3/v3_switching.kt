@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package v3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.NodeCoordinator

// app/ui/lambdas/SwitchingLambda.kt kind 27: AlignmentLines.recalculate's per-child block (the
// child's alignment lines, then those of the coordinators between it and this owner).

/**
 * AlignmentLinesOwner: D isPlaced, b its alignment lines, C layoutChildren, g its inner coordinator
 * (typed by the aliases here: a call's internal type seen from another file would be hidden).
 */
typealias a_2 = AlignmentLinesOwner

fun AlignmentLinesOwner.D(): Boolean = isPlaced

fun AlignmentLinesOwner.b(): i0_2 = alignmentLines

fun AlignmentLinesOwner.C() = layoutChildren()

fun AlignmentLinesOwner.g(): g1_2 = innerCoordinator

/** AlignmentLines. */
typealias i0_2 = AlignmentLines

/** Its dirty flag, its owner and its line map (private field alignmentLineMap). */
val AlignmentLines.b: Boolean get() = dirty

val AlignmentLines.a: a_2 get() = alignmentLinesOwner

val AlignmentLines.i: Map<AlignmentLine, Int> get() = privateField(AlignmentLines::class.java, "alignmentLineMap") as Map<AlignmentLine, Int>

/** getAlignmentLinesMap(coordinator) (protected), by reflection. */
fun AlignmentLines.b(coordinator: NodeCoordinator): Map<AlignmentLine, Int> =
    call("getAlignmentLinesMap", arrayOf(NodeCoordinator::class.java), coordinator) as Map<AlignmentLine, Int>

/** getPositionFor(coordinator, line) (protected), by reflection. */
fun AlignmentLines.c(coordinator: NodeCoordinator, line: AlignmentLine): Int =
    call("getPositionFor", arrayOf(NodeCoordinator::class.java, AlignmentLine::class.java), coordinator, line) as Int

/** addAlignmentLine(line, position, coordinator) (private), by reflection. */
fun AlignmentLines.a(line: AlignmentLine, position: Int, coordinator: NodeCoordinator) {
    call("addAlignmentLine", arrayOf(AlignmentLine::class.java, Int::class.javaPrimitiveType!!, NodeCoordinator::class.java), line, position, coordinator)
}

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun AlignmentLines.call(name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    try {
        AlignmentLines::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(this, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

/** NodeCoordinator, and the coordinator wrapping it. */
typealias g1_2 = NodeCoordinator

val NodeCoordinator.R: g1_2? get() = wrappedBy

/** Canvas.clipPath(path) (app/ui/lambdas/SwitchingLambda.kt kind 15). */
fun Canvas.a(path: Path) = clipPath(path)
