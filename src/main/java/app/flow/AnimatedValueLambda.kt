/*
 * Animates an anchored-draggable offset toward the anchor position of latestTarget. It starts from
 * the current offset, or from 0 when that offset is NaN, and uses the state's animationSpec and
 * the given initial velocity. When the target position is NaN, nothing happens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.flow

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.animate

suspend fun animateTo(
    state: AnchoredDraggableState<Any?>,
    velocity: Float,
    dragScope: AnchoredDragScope,
    anchors: DraggableAnchors<Any?>,
    latestTarget: Any?
) {
    val targetOffset = anchors.positionOf(latestTarget)
    if (!targetOffset.isNaN()) {
        val previous = Ref.FloatRef()
        val start = if (state.offset.isNaN()) {
            0.0f
        } else {
            state.offset
        }
        previous.element = start
        val spec = state.animationSpec
        val block = g2.anchoredDragStep(dragScope, 4, previous)
        animate(start, targetOffset, velocity, spec, block)
    }
}
