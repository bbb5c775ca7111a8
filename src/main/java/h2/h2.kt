@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package h2

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableFloatState
import runtime.privateField

// Compose material3's internal AnchoredDraggableState under its renamed name. Its drag scope, the
// scope's owner and the offset and velocity states are private: read by reflection.

typealias AnchoredDraggable = AnchoredDraggableState<*>

/** The state's anchored drag scope. */
val AnchoredDraggableState<*>.anchoredScope: AnchoredDragScope get() = privateField("anchoredDragScope") as AnchoredDragScope

/** The state that owns an anchored drag scope. */
val AnchoredDragScope.owningState: AnchoredDraggableState<*> get() = privateField("this\$0") as AnchoredDraggableState<*>

/** The state's offset. */
val AnchoredDraggableState<*>.offsetState: MutableFloatState get() = privateField("offset\$delegate") as MutableFloatState

/** The state's last velocity. */
val AnchoredDraggableState<*>.lastVelocityState: MutableFloatState get() = privateField("lastVelocity\$delegate") as MutableFloatState

/** MutableFloatState's value set. */
fun MutableFloatState.assignFloatValue(value: Float) {
    floatValue = value
}
