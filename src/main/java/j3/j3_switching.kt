/*
 * Reaches GroupComponent's private tint marking and internal invalidate listener in Compose vector
 * graphics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package j3

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode

/** markTintForVNode (private), by reflection. */
fun GroupComponent.markTint(node: VNode) {
    // Each call looks the method up and unlocks it anew, and anything the method throws arrives
    // wrapped in InvocationTargetException.
    GroupComponent::class.java.getDeclaredMethod("markTintForVNode", VNode::class.java)
        .apply { isAccessible = true }
        .invoke(this, node)
}

/** Its invalidateListener. */
val GroupComponent.vNodeInvalidateListener: ((VNode) -> Unit)? get() = invalidateListener
