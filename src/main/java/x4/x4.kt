@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x4

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity
import runtime.privateField

/** ScrollableNode.scrollingLogic (private: read by reflection). */
val ScrollableNode.scrollingLogic: ScrollingLogic get() = privateField("scrollingLogic") as ScrollingLogic

/**
 * ScrollingLogic's drag stop with a packed velocity. 1.8.2, the foundation served, calls it
 * onScrollStopped(velocity, isMouseWheel); a drag is no mouse wheel.
 */
suspend fun ScrollingLogic.onScrollStopped(velocity: Long) =
    onScrollStopped(Velocity(Float.fromBits((velocity shr 32).toInt()), Float.fromBits((velocity and 0xffffffffL).toInt())), false)
