@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package c1

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import runtime.privateField

// Compose foundation's bring-into-view specs (app/coroutines/SwitchLambda.kt kind 8).

/** The bring-into-view spec's composition local, whose default these specs are. */
object c_2 {
    @JvmField
    val a = LocalBringIntoViewSpec
}

/** BringIntoViewSpec's companion: the default spec. */
object b_2 {
    @JvmField
    val c: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec
}

/** The pivot spec that TV devices use. */
object e {
    @JvmField
    val b: BringIntoViewSpec = PivotBringIntoViewSpec
}

// Compose foundation's gesture classes that app/coroutines/LambdaDispatcher.kt's kinds 4-7 read
// (drag and scroll deltas, bring-into-view requests), under their renamed names. Their private
// fields are read from the real objects by reflection.

typealias e1_2 = androidx.compose.foundation.gestures.Orientation
typealias l0 = androidx.compose.foundation.gestures.DraggableNode
typealias n_2 = androidx.compose.foundation.gestures.DragEvent.DragDelta
typealias c2 = androidx.compose.foundation.gestures.NestedScrollScope
typealias e2 = androidx.compose.foundation.gestures.ScrollingLogic
typealias f_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request

/** The drag's delta, as its packed Offset. */
val androidx.compose.foundation.gestures.DragEvent.DragDelta.a: Long get() = delta.packedValue

/** DraggableNode's reverseDirection. */
val androidx.compose.foundation.gestures.DraggableNode.f0: Boolean get() = privateField("reverseDirection") as Boolean

/** DraggableNode's orientation. */
val androidx.compose.foundation.gestures.DraggableNode.b0: androidx.compose.foundation.gestures.Orientation
    get() = privateField("orientation") as androidx.compose.foundation.gestures.Orientation

/** ScrollingLogic's orientation. */
val androidx.compose.foundation.gestures.ScrollingLogic.d: androidx.compose.foundation.gestures.Orientation
    get() = privateField("orientation") as androidx.compose.foundation.gestures.Orientation

/** NestedScrollScope.scrollByWithOverscroll(offset, source), the offset packed. */
fun androidx.compose.foundation.gestures.NestedScrollScope.a(source: Int, offset: Long): Long =
    scrollByWithOverscroll(
        androidx.compose.ui.geometry.Offset(offset),
        androidx.compose.ui.input.nestedscroll.NestedScrollSource(source),
    ).packedValue

/** Compose foundation's UpdatableAnimationState (kind 7: animateToZero's frame), and its value. */
typealias u2_2 = androidx.compose.foundation.gestures.UpdatableAnimationState

var androidx.compose.foundation.gestures.UpdatableAnimationState.e: Float
    get() = value
    set(v) {
        value = v
    }
