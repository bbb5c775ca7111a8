@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package v3

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Ruler
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadCapablePlaceable
import runtime.privateField

private fun RulerScope.scopeField(name: String) =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

/** ResettableRulerScope.coordinatesAccessed (by reflection). */
var RulerScope.B: Boolean
    get() = scopeField("coordinatesAccessed").getBoolean(this)
    set(value) = scopeField("coordinatesAccessed").setBoolean(this, value)

/** ResettableRulerScope.positionOnScreen, a packed IntOffset (by reflection). */
var RulerScope.C: Long
    get() = scopeField("positionOnScreen").getLong(this)
    set(value) = scopeField("positionOnScreen").setLong(this, value)

/** ResettableRulerScope.size, a packed IntSize (by reflection). */
var RulerScope.D: Long
    get() = scopeField("size").getLong(this)
    set(value) = scopeField("size").setLong(this, value)

/** The LookaheadCapablePlaceable the scope belongs to (its outer instance, by reflection). */
val RulerScope.E: LookaheadCapablePlaceable get() = privateField("this\$0") as LookaheadCapablePlaceable

/** RulerScope.provides(ruler, value), the value as compiled code passes a pixel Int. */
fun RulerScope.b(ruler: Ruler, value: Int) = ruler.provides(value.toFloat())

/** LookaheadCapablePlaceable.coordinates. */
fun LookaheadCapablePlaceable.placeableCoordinates(): LayoutCoordinates = coordinates

/** LookaheadCapablePlaceable.layoutNode. */
fun LookaheadCapablePlaceable.placeableLayoutNode(): LayoutNode = layoutNode

/** LayoutNode.layoutDelegate. */
val LayoutNode.nodeLayoutDelegate: LayoutNodeLayoutDelegate get() = layoutDelegate

/** LayoutNodeLayoutDelegate.onCoordinatesUsed(). */
fun LayoutNodeLayoutDelegate.b() = onCoordinatesUsed()
