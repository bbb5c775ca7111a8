@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "UNCHECKED_CAST"
)

package t3

import androidx.collection.MutableObjectList
import androidx.collection.ScatterMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.InsetsListener
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.layout.WindowWindowInsetsAnimationValues
import runtime.privateField

/** RulerProviderModifierNode.insetsListener (private: read by reflection). */
val Modifier.Node.rulerInsetsListener: InsetsListener get() = privateField("insetsListener") as InsetsListener

/** InsetsListener.generation. */
val InsetsListener.insetsGeneration: MutableIntState get() = generation

/** MutableIntState.intValue. */
fun MutableIntState.currentIntValue(): Int = intValue

/** MutableObjectList.isNotEmpty(). */
fun MutableObjectList<*>.h(): Boolean = isNotEmpty()

/** ObjectList.content. */
val MutableObjectList<*>.a: Array<Any?> get() = content

/** ScatterMap.get(key). */
fun <V> ScatterMap<Any, V>.valueFor(key: Any): V? = get(key)

/** Its current value insets (packed). */
val WindowWindowInsetsAnimationValues.h: Long get() = current.packedValue

/** Its isAnimating state (the private delegate: read by reflection). */
val WindowWindowInsetsAnimationValues.isAnimatingState: MutableState<Boolean>
    get() = privateField("isAnimating\$delegate") as MutableState<Boolean>

/** RectRulers.left. */
fun RectRulers.leftRuler() = left

/** RectRulers.top. */
fun RectRulers.topRuler() = top

/** RectRulers.right. */
fun RectRulers.rightRuler() = right

/** RectRulers.bottom. */
fun RectRulers.bottomRuler() = bottom

/** LayoutCoordinates.localToScreen(offset), packed. */
fun LayoutCoordinates.localToScreenPacked(offset: Long): Long = localToScreen(Offset(offset)).packedValue

/** LayoutCoordinates.size, packed. */
fun LayoutCoordinates.packedSize(): Long = size.packedValue
