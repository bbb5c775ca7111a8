@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package c1

import runtime.privateField

/** DraggableNode's reverseDirection. */
val androidx.compose.foundation.gestures.DraggableNode.reverseDirection: Boolean get() = privateField("reverseDirection") as Boolean

/** DraggableNode's orientation. */
val androidx.compose.foundation.gestures.DraggableNode.orientation: androidx.compose.foundation.gestures.Orientation
    get() = privateField("orientation") as androidx.compose.foundation.gestures.Orientation

/** ScrollingLogic's orientation. */
val androidx.compose.foundation.gestures.ScrollingLogic.orientation: androidx.compose.foundation.gestures.Orientation
    get() = privateField("orientation") as androidx.compose.foundation.gestures.Orientation

/** NestedScrollScope.scrollByWithOverscroll(offset, source), the offset packed. */
fun androidx.compose.foundation.gestures.NestedScrollScope.scrollByWithOverscroll(source: Int, offset: Long): Long =
    scrollByWithOverscroll(
        androidx.compose.ui.geometry.Offset(offset),
        androidx.compose.ui.input.nestedscroll.NestedScrollSource(source),
    ).packedValue
