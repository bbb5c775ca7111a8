@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import g2.labelPlacement
import app.flow.c_2
import app.flow.s_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import t3.roundDpToPx
import androidx.compose.ui.unit.Constraints
import t3.measurePacked
import u4.PackedConstraints

class ModifierLambda(arity: Int, val mode: Int) :
    Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = obj1 as MeasureScope
                val measurable = obj2 as Measurable
                val constraints = (obj3 as Constraints).value
                // horizontalPadding is twice paddingPx. It goes to offset with the incoming constraints
                // before measuring.
                val paddingPx = scope.roundDpToPx(c_2.a)
                val horizontalPadding = paddingPx * 2
                val placeable = measurable.measurePacked(PackedConstraints.offset(horizontalPadding, 0, constraints))
                val height = placeable.height
                // For example, paddingPx 8 gives 16. A placeable with width of 116 reports a width of
                // 100.
                val width = placeable.width - horizontalPadding
                val placementBlock = labelPlacement(paddingPx, 1, placeable)
                return scope.layout(width, height, emptyMap(), placementBlock)
            }
            else -> {
                val transition = obj1 as Transition.Segment<Any?>
                val composer = obj2 as Composer
                (obj3 as Number).toInt()
                // startReplaceGroup here must stay paired with endReplaceGroup() before the return on every path.
                composer.startReplaceGroup(-1154662212)
                val focused = s_2.Focused
                val unfocusedEmpty = s_2.UnfocusedEmpty
                val spec: Any
                // The Focused to UnfocusedEmpty transition gets a 67 ms tween. The reverse, and
                // UnfocusedNotEmpty to UnfocusedEmpty, get TweenSpec(83, 67). All other transitions use
                // spring.
                if (transition.a(focused, unfocusedEmpty)) {
                    spec = tween<Float>(67, easing = LinearEasing)
                } else if (!transition.a(unfocusedEmpty, focused) &&
                    !transition.a(s_2.UnfocusedNotEmpty, unfocusedEmpty)
                ) {
                    spec = spring<Float>()
                } else {
                    val easing = LinearEasing
                    spec = TweenSpec<Float>(83, 67, easing)
                }
                composer.endReplaceGroup()
                return spec
            }
        }
    }

    /**
     * Both instances have arity 3. Mode 0 measures and mode 1 picks the animation spec.
     */
    companion object {
        @JvmField
        val MEASURE_INSTANCE = ModifierLambda(3, 0)

        @JvmField
        val PLACEHOLDER_SPEC_INSTANCE = ModifierLambda(3, 1)
    }
}
