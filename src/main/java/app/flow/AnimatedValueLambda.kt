@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.flow

import app.flow.l_2
import app.flow.n_2
import app.flow.w_2
import kotlin.jvm.internal.Ref
import y0.c

suspend fun animateTo(
    state: n_2,
    threshold: Float,
    collector: l_2,
    value: w_2,
    pendingValue: Any?
) {
    val targetOffset = value.c(pendingValue)
    // A NaN target skips the animation entirely.
    if (!targetOffset.isNaN()) {
        val previous = Ref.FloatRef()
        // A NaN current value starts the animation from 0. previous is seeded with that same start
        // for the block.
        val start = if (state.j.h().isNaN()) {
            0.0f
        } else {
            state.j.h()
        }
        previous.element = start
        val spec = state.c
        val block = g2.k_2(collector, 4, previous)
        y0.d.c(start, targetOffset, threshold, spec, block)
    }
}
