@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package j3

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode

// app/ui/lambdas/SwitchingLambda.kt kind 18: a vector group's wrapped invalidate listener.

/** VNode. */
typealias d0_2 = VNode

/** GroupComponent. */
typealias c_2 = GroupComponent

/** markTintForVNode (private), by reflection. */
fun GroupComponent.g(node: VNode) {
    GroupComponent::class.java.getDeclaredMethod("markTintForVNode", VNode::class.java)
        .apply { isAccessible = true }
        .invoke(this, node)
}

/** Its invalidateListener. */
val GroupComponent.i: ((VNode) -> Unit)? get() = invalidateListener
